/*
 * Binds one regular entry of the image live feed: a date line, the text content, an optional
 * thumbnail image, an optional video player, and a small circle marker that appears only on the
 * last row. setData runs on every bind of a recycled view, so each view it touches gets its
 * visibility set on every path instead of relying on the layout default.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

/**
 * @Descrip: 图文直播
 */

public class ImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.image_live_image)
    ImageView imageLiveImage;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    @BindView(R2.id.small_circle)
    ImageView smallCircle;

    /**
     * Item count passed to the constructor. setData compares position against it to find the last
     * row, so it does not follow later changes to the list length.
     */
    int mDataSize;

    public ImageLiveHolder(View itemView, int dataSize) {
        super(itemView);
        mDataSize = dataSize;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean bean, int position) {
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(bean.getCreated_at())));
        imageLiveContent.setText(bean.getContent());
        if (bean.getThumb() != null&&!TextUtils.isEmpty(bean.getThumb())) {
            EasyGlide.loadImage(imageLiveImage.getContext(), bean.getThumb(), imageLiveImage);
            // Set explicitly because a recycled view may still be GONE from an earlier bind that
            // had no thumb.
            imageLiveImage.setVisibility(View.VISIBLE);
        } else {
            imageLiveImage.setVisibility(View.GONE);
        }
        // Only the last row shows the circle. For example, with 5 items only position 4 shows it.
        // INVISIBLE keeps the circle's layout space on the other rows.
        smallCircle.setVisibility(position == mDataSize-1 ? View.VISIBLE : View.INVISIBLE);

        // Runs after the thumb check: with no video the image keeps the thumb check's visibility,
        // and with a video the image is always hidden.
        if (bean.getVideo_info() == null) {
            videoPlayer.setVisibility(View.GONE);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            imageLiveImage.setVisibility(View.GONE);
            // The cdn prefix and the path are joined as-is, with no separator added.
            String videoUrl = bean.getVideo_cdn() + bean.getVideo_info().getPath();
            videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(), bean.getVideo_info().getVideo_thumb(), videoPlayer.thumbImageView);
        }
    }

    public ImageView getImageLiveImage(){
        return imageLiveImage;
    }

}
