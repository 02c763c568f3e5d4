/*
 * Fills one grid cell of a government-affairs category with the entry's name, introduction and
 * logo image.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

public class GovAffairItemHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> {


    @BindView(R2.id.newstwo_gov_affair_item_name)
    TextView name;
    @BindView(R2.id.newstwo_gov_affair_item_introduce)
    TextView introduce;
    @BindView(R2.id.newstwo_gov_affair_item_image_view)
    ImageView imageView;

    public GovAffairItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean listBean, int position) {
        name.setText(listBean.getName());
        introduce.setText(listBean.getIntro());

        // An empty introduction is set to GONE rather than left blank, so the cell takes no space
        // for it.
        introduce.setVisibility(StringUtils.isNotEmpty(listBean.getIntro()) ? View.VISIBLE : View.GONE);

        // Glide loads the logo into the view using the view's own context.
        Glide.with(imageView.getContext()).load(listBean.getLogo()).into(imageView);
    }
}
