/*
 * Binds the top entry for a multi-picture live item: the header with the viewer count in two
 * colors, date and content text, an optional video player, and a horizontal strip of thumbnails.
 * Tapping a thumbnail opens a full-screen preview at that picture. There is no last-row circle
 * logic here, and the viewer count and creation time are passed to the constructor.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;
import cn.jzvd.JZVideoPlayer;

public class MultipleImageLiveTopHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;

    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_count)
    TextView tvCount;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.small_circle)
    ImageView smallCircle;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * Text placed before the fixed suffix in the header on each bind.
     */
    String viewCount;
    long createAt;


    public MultipleImageLiveTopHolder(View itemView, String viewCount,long createAt) {
        super(itemView);
        this.viewCount = viewCount;
        this.createAt = createAt;
        // The layout manager is set once against the bound recyclerView, so binding must be
        // complete when super(itemView) returns. Adapters are swapped on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {

        // The suffix "人 正在观看" has six characters, so length - 5 cuts right after 人. With viewCount
        // "35", tmp is "35人 正在观看" with length 8: the primary span covers 0–3 and the gray span
        // covers 3–8.
        String tmp = viewCount + "人 正在观看";
        SpannableString spanString =
                new SpannableString(tmp);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.common_colorPrimary));
        spanString.setSpan(span, 0, tmp.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#6e6e6e"));
        spanString.setSpan(span2, tmp.length() - 5, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spanString);

        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());

        // This holder has no single image view, so with a video both the player and the thumbnail
        // strip are shown.
        if (data.getVideo_info() == null) {
            videoPlayer.setVisibility(View.GONE);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            // The prefix and the path are joined as-is, with no separator added.
            String videoUrl = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(), data.getVideo_info().getVideo_thumb(), videoPlayer.thumbImageView);
        }

        // A fresh adapter over getThumbs() on each bind, with one MultipleImageLiveItemHolder per
        // URL, so nothing carries over from the entry this view showed before.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(data.getThumbs(), R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View v, int itemType, int position) {
                return new MultipleImageLiveItemHolder(v);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            // Position here is the tapped thumbnail's index inside getThumbs(), and it becomes the
            // preview's start index.
            @Override
            public void onItemClick(int position) {
                showPreviewPhoto(recyclerView.getContext(), position, data.getThumbs());
            }
        });
    }


    /**
     * Configures the instance returned by getInstance() with the picture list and the start index,
     * then launches it with start().
     */
    private void showPreviewPhoto(Context context, int index, List<String> list) {
        ImagePreview.getInstance()
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                .setImageList(list)
                // 可选——图片保存的文件夹
                .setFolderName("BigImageView/Download")
                // 可选——放大或缩小动画时长，单位ms
                .setZoomTransitionDuration(300)
                // 可选——启用图片点击返回
                .setEnableClickClose(true)
                // 可选——启用图片下拉返回
                .setEnableDragClose(true)
                // 可选——不显示关闭按钮控件
                .setShowCloseButton(false)
                // 可选——显示下载按钮控件
                .setShowDownButton(true)
                // 可选——显示序号控件
                .setShowIndicator(true)
                // 可选——设置加载失败图片
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 可选——设置原图显示的进度布局样式
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View progressLayout, int progress) {
                        // Looked up inside the progress layout passed to each callback. For
                        // example, progress 70 sets the bar to 70 and the label to "70%".
                        ProgressBar progressBar = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressTextView = progressLayout.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressTextView.setText(progress + "%");
                    }

                    // Left empty, so nothing changes when the original image finishes loading.
                    @Override
                    public void finish(View progressLayout) {

                    }
                })
                // 执行
                .start();
    }


}
