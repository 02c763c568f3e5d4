/*
 * Binds a short-video item with a title, an intro, a like counter and a share button. setData
 * fills the texts, styles the like counter from is_like and loads the first video into the player.
 * It also installs like and share handlers that go through the NewsService found at the
 * media_assets_like route. A like callback updates both the item's count and the view, so a later
 * rebind shows the new value.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

/**
 * 单短视频
 */
public class RecommendShortVideoByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    public static final String TAG = "RecommendShortVideoHolder";
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    ImageView coverImage;

    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;

    @BindView(R2.id.tv_item_tag)
    TextView tvItemTag;


    @BindView(R2.id.like_fake)
    AppCompatTextView likeFake;
    @BindView(R2.id.share)
    AppCompatImageView share;

    /**
     * Filled from its route by ARouter injection; the like handler does nothing while it is null.
     */
    @Autowired(name="/common_page/service/media_assets_like")
    NewsService newsService;

    /**
     * newsService is injected by the base holder.
     */
    public RecommendShortVideoByKaiHuaHolder(View mItemView) {
        super(mItemView);
    }
    /**
     * Used when the holder belongs to an adapter. It links back to that adapter and then runs
     * ARouter injection to set newsService.
     */
    public RecommendShortVideoByKaiHuaHolder(View rootView, BaseRecyclerAdapter mAdapter) {
        super(rootView);
        setRecyclerBaseAdapter(mAdapter);
        ARouter.getInstance().inject(this);

    }

     String removeLastDir(String url){
            int last = url.lastIndexOf("/");
            if(last== url.length()-1){
                 return url.substring(0,last-1);
            }
            return url;
     }


    /**
     * Called on each bind; every listener is set again here so it acts on the current item.
     */
    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tvItemTitle.setText(data.getTitle());
        tvItemTag.setText(data.getIntro());
        likeFake.setText(data.getLikes_fake()+"");
        // An is_like of 0 means not liked and gets grey text with the unlike icon; any other value
        // gets the highlighted like icon and colour.
        if (data.getIs_like()==0){
            Drawable drawableLeft = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
            // The drawable is drawn to the left of the count at its intrinsic size.
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
        }else {
            Drawable drawableLeft = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
        }
        if (data.getVideos()!=null && !data.getVideos().isEmpty()) {
            // Only the first video is played; an empty list sets no video. The stream
            // URL is the CDN prefix followed by the path.
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
        }
        // The handler needs both a service and a logged-in user. Without a login it only shows a
        // toast and sends no request.
        likeFake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=newsService){
                   if (!UserInfoContainer.isIsLogin()){
                       ToastUtils.showShort("请先登录");
                       return;
                   }
                        newsService.likeMediaAssets(data.getId(),new OnNewsServiceCallBack(){
                            @Override
                            public void likeMediaAssets(boolean isLike) {
                                if (isLike){
                                    Drawable drawableLeft = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                    data.setLikes_fake(data.getLikes_fake()+1);
                                    likeFake.setText(data.getLikes_fake()+"");
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                                }else {
                                    Drawable drawableLeft = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                    data.setLikes_fake(data.getLikes_fake()-1);
                                    likeFake.setText(data.getLikes_fake()+"");
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                                }
                            }
                        });

                }
            }
        });
        // mContext must be an AppCompatActivity, because the cast supplies the fragment manager
        // the share call needs; any other context type throws ClassCastException.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsService.share(((AppCompatActivity)mContext).getSupportFragmentManager(),data.getId(),data.getWap_url(),data.getIntro(),null,data.getThumb(),data.getTitle());
            }
        });
    }

    /**
     * Prepares the player in normal, non-fullscreen window mode and loads the cover into the
     * player's own thumbnail view.
     */
    private void setVideo(String videoUrl, String coverUrl, String title) {
		videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
		EasyGlide.loadImage(videoPlayer.getContext(), coverUrl, videoPlayer.thumbImageView);
    }
}
