/*
 * Fills one list row from a Tip. It loads the image with EasyGlide using the loading drawable as
 * placeholder, and sets the title, the user name and a formatted creation date.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class MyFactWithHotListItemHolder extends BaseViewHolder<Tip> {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;

    @BindView(R2.id.fact_item_name)
    public AppCompatTextView name;

    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;

    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;

    public MyFactWithHotListItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Tip data, int position) {
        String imgUrl = data.getImage();
        EasyGlide.loadImage(factImg.getContext(), imgUrl, factImg, R.drawable.loading);

        String title_tips = data.getTitle();
        title.setText(title_tips);


        String factName = data.getUsername();
        name.setText(factName);

        String factTime = data.getCreate_at();
        // Long.valueOf throws NumberFormatException on null, empty or non-numeric text, so
        // create_at must hold a decimal long such as "1234". The value is unboxed to long for the
        // formatter.
        date.setText(DateFormatUtils.getNewsDateIndex20190610(Long.valueOf(factTime)));
    }
}
