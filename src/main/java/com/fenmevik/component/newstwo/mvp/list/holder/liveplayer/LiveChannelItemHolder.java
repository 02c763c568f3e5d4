/*
 * Shows one channel thumbnail in LivePlayerHolder's horizontal channel strip. setData only loads
 * the image; the strip's adapter toggles the unselected overlay through getRlUnselectLay.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.StreamsBean> {
    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.StreamsBean data, int position) {
        EasyGlide.loadImage(mContext,data.getImage(),ivBlueItemLiveStreamImage);
    }

    /**
     * Exposes the overlay so the owning adapter can hide it on the selected channel and show it on
     * the others during a payload refresh.
     */
    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }
}
