/*
 * Binds the top entry of the image live feed. It shows the same date, content, thumbnail and video
 * as the regular entry, and adds a header line with the viewer count: the number and 人 are drawn
 * in the primary color and the rest in gray. The viewer count and creation time come in through
 * the constructor, not from the bound bean.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

public class ImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.image_live_image)
    ImageView imageLiveImage;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_count)
    TextView tvCount;

    @BindView(R2.id.small_circle)
    ImageView smallCircle;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * Viewer count text, placed unchanged before the fixed suffix in the header on each bind.
     */
    String viewCount;
    long createAt;

    public ImageLiveTopHolder(View itemView, String viewCount,long createAt) {
        super(itemView);
        this.viewCount = viewCount;
        this.createAt = createAt;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean bean, int position) {
        // The suffix "人 正在观看" is six characters, so length - 5 splits the text right after 人. For
        // viewCount "128", tmp has length 9: the first span covers 0–4 ("128人") in the primary
        // color and the second covers 4–9 (" 正在观看") in gray.
        String tmp = viewCount + "人 正在观看";
        SpannableString spanString =
                new SpannableString(tmp);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary));
        spanString.setSpan(span, 0, tmp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#6e6e6e"));
        spanString.setSpan(span2, tmp.length() - 5, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spanString);

        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(bean.getCreated_at())));
        imageLiveContent.setText(bean.getContent());
        if (bean.getThumb() != null&&!TextUtils.isEmpty(bean.getThumb())) {
            EasyGlide.loadImage(imageLiveImage.getContext(), bean.getThumb(), imageLiveImage);
        } else {
            imageLiveImage.setVisibility(View.GONE);
        }
        // This branch runs last and sets the image visibility on both paths, so it decides the
        // final state. With no video the image is shown even if the thumb check above hid it; with
        // a video the image is hidden.
        if (bean.getVideo_info() == null) {
            videoPlayer.setVisibility(View.GONE);
            imageLiveImage.setVisibility(View.VISIBLE);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            imageLiveImage.setVisibility(View.GONE);
            // The cdn prefix and the path are concatenated directly, with no separator added.
            String videoUrl = bean.getVideo_cdn() + bean.getVideo_info().getPath();
            videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(), bean.getVideo_info().getVideo_thumb(), videoPlayer.thumbImageView);
        }
        
    }
    
    public ImageView getImageLiveImage(){
        return imageLiveImage;
    }
}
