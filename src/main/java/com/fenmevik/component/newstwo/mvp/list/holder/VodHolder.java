/*
 * Fills one grid cell: the block's cover image goes into imageView and its name into the title.
 * There is no base call and no click handling.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder extends BaseViewHolder<NewsListEntity.BlockBean>{

    @BindView(R2.id.img_vod)
    ImageView imageView;
    @BindView(R2.id.tv_title)
    TextView titleTextView;

    public VodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int i) {
        // The context comes from the image view itself, so this holder needs no context of its
        // own.
        EasyGlide.loadImage(imageView.getContext(),blockBean.getCover(),imageView);
        titleTextView.setText(blockBean.getName());

    }
}
