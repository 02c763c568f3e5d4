/*
 * Shows a sub-block as a cover with its name in two text views. A click always opens the news list
 * for that sub-block by id and name. It uses the same view ids as the subject holder but has no
 * type check and no link route.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectItemHolderTwoYunhe extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {

    @BindView(R2.id.iv_subject_cover)
    ImageView cover;

    @BindView(R2.id.tv_subject_title)
    AppCompatTextView title;

    @BindView(R2.id.tv_subject_title_twice)
    AppCompatTextView titleBottom;

    public SubjectItemHolderTwoYunhe(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean bean, int position) {

        EasyGlide.loadImage(mContext, bean.getCover(), cover, R.drawable.square_loading);
        title.setText(bean.getName());
        titleBottom.setText(bean.getName());

        // No service is used here, so nothing has to be injected before a click.
        itemView.setOnClickListener(view -> {
                NewsUtil.IntentNewsListActivity(bean.getId(), bean.getName());
        });

    }
}
