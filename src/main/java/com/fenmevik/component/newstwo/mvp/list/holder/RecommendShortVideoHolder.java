/*
 * Binds a short-video item without like or share controls. setData sets the title, a
 * tag-and-publish-time line from getTagAndPublishTime(50) and the fake hit count. It then points
 * the player at the first video's stream and cover.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

/**
 * 单短视频
 */
public class RecommendShortVideoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    public static final String TAG = "RecommendShortVideoHolder";
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    ImageView coverImage;

    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;

    @BindView(R2.id.tv_item_tag)
    TextView tvItemTag;

    @BindView(R2.id.tv_item_clicked)
    TextView tvItemClicked;

    public RecommendShortVideoHolder(View mItemView) {
        super(mItemView);
    }
    /**
     * Links the holder back to the adapter that created it; apart from that it matches the
     * one-argument constructor.
     */
    public RecommendShortVideoHolder(View rootView, BaseRecyclerAdapter mAdapter) {
        super(rootView);
        setRecyclerBaseAdapter(mAdapter);

    }



    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tvItemTitle.setText(data.getTitle());
        tvItemTag.setText(data.getTagAndPublishTime(50));
        tvItemClicked.setText(data.getHits_fake());
        // Only the first video is played; a null or empty list leaves the player
        // showing whatever it held before.
        if (data.getVideos()!=null && !data.getVideos().isEmpty()) {
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
        }
    }

    /**
     * The stream URL is the item's CDN prefix joined to the first video's path. The cover goes to
     * the player's thumbnail view, and the player uses normal window mode.
     */
    private void setVideo(String videoUrl, String coverUrl, String title) {
		videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
		EasyGlide.loadImage(videoPlayer.getContext(), coverUrl, videoPlayer.thumbImageView);
    }
}
