/*
 * Fills one visual grid cell with a cover image and a title; the flag view is hidden on every
 * bind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class VisualItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.cover)
    ImageView cover;

    @BindView(R2.id.flag)
    AppCompatImageView flag;

    @BindView(R2.id.title)
    AppCompatTextView title;

    public VisualItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Image source is picked in order: thumb if non-empty, else ext_image_1 if non-empty, else
        // "". For example, with a null thumb and an ext_image_1 of "a.jpg", the loader gets
        // "a.jpg". square_loading is passed as the drawable argument.
        EasyGlide.loadImage(mContext,
                TextUtils.isEmpty(data.getThumb()) ?
                        TextUtils.isEmpty(data.getExt_image_1()) ?
                                "" : data.getExt_image_1() : data.getThumb(), cover, R.drawable.square_loading);
        title.setText(data.getTitle());

        // Set on every bind, so no cell in this grid ever shows the flag, even when a reused view
        // had it shown.
        flag.setVisibility(View.GONE);
    }
}
