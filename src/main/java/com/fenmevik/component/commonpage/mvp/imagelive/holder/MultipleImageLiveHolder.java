/*
 * Binds a regular image live entry that carries several pictures: date and content text, a
 * horizontal strip of thumbnails, an optional video player, and the last-row circle marker. Each
 * setData builds a fresh adapter over the bean's thumbs list, with one MultipleImageLiveItemHolder
 * per picture. Taps on a thumbnail open a full-screen preview that starts at that picture and
 * pages through the same list.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

/**
 * @Descrip: 多图文直播
 */

public class MultipleImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {

    @BindView(R2.id.image_live_name)
    TextView imageLiveName;
    @BindView(R2.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R2.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * Item count given at construction. Only the row at mDataSize - 1 shows the circle.
     */
    int mDataSize;

    @BindView(R2.id.small_circle)
    ImageView smallCircle;

    public MultipleImageLiveHolder(View itemView, int dataSize) {
        super(itemView);
        mDataSize = dataSize;
        // The bound recyclerView is used right after super(itemView), so binding must already be
        // done when the base constructor returns. The layout manager is set once here, while the
        // adapter is replaced on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // getThumbs() must not be null here, since size() is called on it before anything else is
        // bound.
        Log.v("---imagelive", data.getThumbs()+"***"+data.getThumbs().size());
        imageLiveInfo.setText(String.format("%s", DateFormatUtils.formatDateDot(data.getCreated_at())));
        imageLiveContent.setText(data.getContent());
        // A new adapter on each bind means the strip holds exactly this bean's thumbs, in list
        // order. No state carries over from the entry this view showed before.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(data.getThumbs(), R.layout.commonpage_item_multiple_image_live_item) {
            @Override
            public BaseViewHolder createHolder(View v, int itemType, int position) {
                return new MultipleImageLiveItemHolder(v);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The listener's position is the index of the tapped thumbnail inside the strip, not the
        // feed position passed to setData.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showPreviewPhoto(recyclerView.getContext(), position, data.getThumbs());
            }
        });
        // For example, with 3 entries only position 2 shows the circle. INVISIBLE keeps its space
        // on the other rows.
        smallCircle.setVisibility(position == mDataSize - 1 ? View.VISIBLE : View.INVISIBLE);

        if (data.getVideo_info() == null) {
            videoPlayer.setVisibility(View.GONE);
        } else {
            // Unlike the single-image holder, the thumbnail strip stays shown when a video is
            // present.
            videoPlayer.setVisibility(View.VISIBLE);
            String videoUrl = data.getVideo_cdn() + data.getVideo_info().getPath();
            videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            EasyGlide.loadImage(videoPlayer.thumbImageView.getContext(), data.getVideo_info().getVideo_thumb(), videoPlayer.thumbImageView);
        }
    }

    /**
     * Configures the instance returned by getInstance() with the list and the start index, then
     * launches the preview with start().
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
                        // The views are looked up inside the progress layout handed to each
                        // callback and then given the percentage. For example, progress 42 sets
                        // the bar to 42 and the text to "42%".
                        ProgressBar progressBar = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressTextView = progressLayout.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        progressTextView.setText(progress + "%");
                    }

                    // Nothing is done when the original image finishes loading.
                    @Override
                    public void finish(View progressLayout) {

                    }
                })
                // 执行
                .start();
    }


}
