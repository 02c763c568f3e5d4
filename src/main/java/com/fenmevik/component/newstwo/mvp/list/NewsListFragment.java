/*
 * Shows one news column as a pull-to-refresh, load-more RecyclerView driven by the presenter.
 * Dagger supplies the layout manager and the NewsAdapter, ARouter fills the column id once the
 * view exists, and initData wires refresh, load more and retry to presenter requests. The
 * presenter reports back through the contract's view methods, which toggle the loading layout and
 * close the refresh and load-more states, and after a load more they scroll to the presenter's
 * remembered position. Inline videos are stopped when their row scrolls away and are released on
 * destroy, and the video player gets the back key first.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

@Route(path = "/news/news_list_fragment")
public class NewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    NewsAdapter mAdapter;

    @BindView(R2.id.mRecyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "id")
    protected String id;
    @Autowired(name = "name")
    protected String name;
    @BindView(R2.id.LoadingView)
    LoadingLayout LoadingView;

    @BindView(R2.id.mRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The first load of the column; pull-to-refresh and the retry button reuse the same request,
     * with id as set by ARouter injection.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.requestDailyList(id);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // linearLayoutManager and mAdapter.
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injects id and name after the base view setup; a subclass that copies injected values
        // must do so after this super call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off rows cached, so scrolling back to them needs no rebinding.
        recyclerView.setItemViewCacheSize(20);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id));
        // Load more passes no id or page, so the presenter holds the paging state between calls.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        LoadingView.setLoadingImage(R.mipmap.loading_news_list);
        LoadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id));
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only rows with a video_player view matter. The player is released only when it
                // was playing the current data source and the active player is not fullscreen, so
                // scrolling a playing row away stops it while fullscreen playback goes on.
                JZVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
                if (videoPlayer != null) {
                    if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        if ((currentPlayer != null) && (currentPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN)) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }


    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The refreshForLoadMore flag is used once: it is cleared here, then the list jumps to
        // loadPosition with that item 50 px below the top, so a loadPosition of 20 places item 20
        // just under the top edge.
        if(mPresenter.refreshForLoadMore) {
            mPresenter.refreshForLoadMore = false;
            linearLayoutManager.scrollToPositionWithOffset(mPresenter.loadPosition, 50);
        }
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // A true value re-enables load more after an earlier no-more state; false leaves load more
        // in its no-more-data state.
        if(hasMore) {
            refreshLayout.resetNoMoreData();
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video still playing once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Offers the back key to the video player first; true means the player used it and nothing
        // else should handle it.
        if(JZVideoPlayer.backPress()){
            return true;
        }

        return false;
    }

    @Override
    public void showEmpty() {
        // An empty column also puts load more into its no-more-data state before the empty view is
        // shown.
        hideLoading(false);
        LoadingView.showEmpty();
    }
}
