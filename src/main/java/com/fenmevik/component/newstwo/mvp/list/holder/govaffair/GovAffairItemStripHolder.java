/*
 * Shows one news block item as a single cover image with rounded corners, loaded from the item's
 * thumbnail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GovAffairItemStripHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    @BindView(R2.id.cover)
    QMUIRadiusImageView cover;

    public GovAffairItemStripHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        // The cover image is the only content bound, and no text or click handling is set here.
        Glide.with(cover.getContext()).load(itemsBean.getThumb()).into(cover);
    }
}
