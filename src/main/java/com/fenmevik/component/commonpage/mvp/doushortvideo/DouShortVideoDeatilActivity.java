/*
 * Plays short videos in a full-page vertical list that snaps to one item per swipe. initData sets
 * up the adapter over mData and a PagerSnapHelper. It then either shows the list it was given,
 * starting at position, or asks the presenter for the single video with the given id, which
 * arrives in setVideo. Whenever scrolling stops, the snapped item's player starts. mCurrent
 * records which position is playing and tells the comment button which video's comments to open.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.doushortvideo.di.DaggerDouShortVideoComponent;
import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 短视频详情:pages vertically through the videos it is handed (dataSelected, starting at
 * position) or, opened with an id only, through that one video; plays the current one.
 */
@Route(path = "/common_page/common_page_dou_short_video_detail_activity")
public class DouShortVideoDeatilActivity extends BaseActivity<DouShortVideoPresenter> implements DouShortVideoContract.View {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @Autowired(name = "dataSelected")
    ArrayList<ShortVideo> dataSelected;
    @Autowired(name = "page")
    int page;
    @Autowired(name = "position")
    int position;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;

    /**
     * Shared with the adapter, so items are added here and then announced with
     * notifyDataSetChanged.
     */
    private List<ShortVideo> mData = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Stays -1 until a video has started; the comment button ignores clicks while it is negative.
     */
    int mCurrent = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDouShortVideoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_dou_short_video_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because the branch at the end of this method reads dataSelected,
        // position and id.
        ARouter.getInstance().inject(this);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new BaseRecyclerAdapter<ShortVideo>(mData, R.layout.commonpage_item_dou_short_video) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new DouShortVideoHolder(v);
            }
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // the page the swipe settled on plays
                View page = mSnapHelper.findSnapView(mLayoutManager);
                // Checking for IDLE starts one player per settled swipe instead of one per scroll
                // state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    play(mLayoutManager.getPosition(page));
                }
            }
        });
        // A null or empty list falls back to fetching a single video by id.
        if (dataSelected != null && !dataSelected.isEmpty()) {
            showVideos(dataSelected, position);
        } else {
            mPresenter.requestVideo(id);
        }
    }

    @Override
    public void setVideo(ShortVideo video) {
        showVideos(Collections.singletonList(video), 0);
    }

    private void showVideos(List<ShortVideo> videos, int start) {
        // Adds to mData instead of replacing it; start is an index into the combined list.
        mData.addAll(videos);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(start);
        // Posted so that it runs after the scroll has laid out the holder at start; called
        // directly, play would find no holder and start nothing.
        recyclerView.post(() -> play(start));
    }

    private void play(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // Skips the position already playing and any position without a bound DouShortVideoHolder.
        // For example, swiping from 0 to 1 finds holder 1, sets mCurrent to 1 and starts it;
        // settling on 1 again does nothing.
        if (position != mCurrent && holder instanceof DouShortVideoHolder) {
            mCurrent = position;
            ((DouShortVideoHolder) holder).videoPlayer.startVideo();
        }
    }

    @OnClick(R2.id.tv_video_comment)
    public void onViewClicked() {
        if (mCurrent < 0) {
            return;
        }
        // Opens the routed comment dialog, passing the string id of the video at mCurrent.
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_dou_comment_dialog_fragment")
                .withString("id", mData.get(mCurrent).getId())
                .navigation();
        dialog.show(getSupportFragmentManager(), "DouCommentDialogFragment");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress returns true, the press is used up and the activity stays
        // open.
        if (CommonVideoView.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players held by JZVideoPlayer once the screen is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
