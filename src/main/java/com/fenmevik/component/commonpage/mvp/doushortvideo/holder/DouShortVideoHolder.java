/*
 * Fills one list row from a ShortVideo: setData sets the title, points the player at the first
 * video's address and loads the thumbnail into the player's cover image.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 短视频一页:player with the cover, and the title.
 */
public class DouShortVideoHolder extends BaseViewHolder<ShortVideo> {

    @BindView(R2.id.video_player)
    public CommonVideoView videoPlayer;
    @BindView(R2.id.tv_video_title)
    TextView tvTitle;

    public DouShortVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ShortVideo video, int position) {
        tvTitle.setText(video.getTitle());
        // With a null or empty videos list, setUp is skipped and only the title and cover are set.
        if (video.getVideos() != null && !video.getVideos().isEmpty()) {
            // The address is video_cdn and the path joined with nothing between them, so "cdn/"
            // and "v1.mp4" give "cdn/v1.mp4". SCREEN_WINDOW_LIST sets the player up as one inside
            // a scrolling list.
            videoPlayer.setUp(video.getVideo_cdn() + video.getVideos().get(0).getPath(), JZVideoPlayer.SCREEN_WINDOW_LIST);
        }
        EasyGlide.loadImage(mContext, video.getThumb(), videoPlayer.thumbImageView);
    }
}
