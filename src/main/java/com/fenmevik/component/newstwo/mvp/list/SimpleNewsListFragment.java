/*
 * Lazily loaded news list that shows NewsListPresenter results in a RecyclerView inside a
 * pull-to-refresh layout, with a loading, error and empty overlay. Dagger supplies the presenter,
 * adapter and layout manager in setupFragmentComponent, view binding supplies the views, and
 * ARouter reads id and name back from the arguments in onViewCreated. initData wires refresh,
 * load-more and retry to the presenter. The NewsListContract.View callbacks switch the overlay and
 * end the refresh state. Video players in rows are released when the playing row leaves the window
 * and on destroy, and back presses go to the player first.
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

@Route(path = "/news/simple_news_list_fragment")
public class SimpleNewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {


    /**
     * Supplied by Dagger in setupFragmentComponent and attached to recyclerView in initData.
     */
    @Inject
    NewsAdapter mAdapter;
    @BindView(R2.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.mRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Public so the ARouter injector can assign it; buildInstance also sets it directly. It is the
     * key for the first load, for refresh and for retry.
     */
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "name")
    public String name;
    @BindView(R2.id.LoadingView)
    LoadingLayout LoadingView;
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Requests the list for id. Pull-to-refresh and the retry button send this same request.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.simpleRequestDailyList(id);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // mAdapter and linearLayoutManager into this fragment.
        DaggerNewsListFragmentComponent //如找不到该类,请先编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets id and name directly and as arguments, which the ARouter injection in onViewCreated reads
     * back.
     */
    public static SimpleNewsListFragment buildInstance(String id, String name) {
        SimpleNewsListFragment simpleNewsListFragment = new SimpleNewsListFragment();
        simpleNewsListFragment.id = id;
        simpleNewsListFragment.name = name;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        simpleNewsListFragment.setArguments(args);
        return simpleNewsListFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-reads id and name from the arguments Bundle, so the fragment needs arguments, as
        // buildInstance sets.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);//设置适配器
        recyclerView.setLayoutManager(linearLayoutManager);//设置显示风格
        // Fixed size lets RecyclerView skip re-measuring itself when items change. Up to 20
        // off-screen rows stay bound, so scrolling back to them does not rebind.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);//设置缓存数

        // Refresh reloads by the same id. Load-more calls a separate presenter method that takes
        // no id.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.simpleRequestDailyList(id));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.simpleRequestLoadMoreList());
        LoadingView.setLoadingImage(R.mipmap.loading_news_list);
        LoadingView.setOnRetryClickListener(v -> mPresenter.simpleRequestDailyList(id));
        // Only detach does work. When a row leaves the window, its player is released if it holds
        // the URI that JZMediaManager is currently playing.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                // Rows without a video_player view give null here and are skipped.
                if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    // a fullscreen player keeps playing
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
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

    /**
     * Shows content and ends both the refresh and the load-more animation, whichever one is
     * running.
     */
    @Override
    public void hideLoading() {
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Changes only the footer state. false tells SmartRefreshLayout to stop offering load-more
     * until resetNoMoreData is called on a later true.
     */
    @Override
    public void hideLoading(boolean hasMore) {
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void showError() {
        LoadingView.showError();
    }


    @Override
    public void showMessage(@NonNull String message) {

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
        // Releases every JZ player, including a fullscreen one that the detach listener left
        // playing.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        LoadingView.showEmpty();
    }

}
