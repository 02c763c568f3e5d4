/*
 * A lazily loaded list screen of short-video news items that hands all fetching to
 * SpecialPagePresenter and shows the results through the injected SpecialNewsAdapter. Dagger
 * supplies the presenter and adapter in setupFragmentComponent, and ARouter fills id, name and
 * type from the arguments in onViewCreated. initData wires the refresh, load-more and retry
 * gestures to the presenter. The presenter answers through the NewsListContract.View callbacks,
 * which switch LoadingLayout between content, error and empty and stop SmartRefreshLayout's
 * animations. Video playback is shared through CommonVideoView's static methods, so pausing and
 * destroying this fragment affect playback everywhere.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

@Route(path = "/news/short_video_list_fragment2")
public class ShortVideoFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Inject
    SpecialNewsAdapter mAdapter;

    @Override
    public void lazyLoadData() {
        // The spinner stays up until the presenter calls hideLoading, showError or showEmpty.
        loadingView.showLoading();
        mPresenter.requestDailyList(id,type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.short_video_list_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the generated Autowired class, which reads getArguments(), so the fragment must
        // have been created with a bundle.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Overwrites any routed type value, so every request made from the listeners below sends
        // BlockType.ShortVideo2, because they read the field at call time.
        type = BlockType.ShortVideo2;

        // Pull-to-refresh repeats the first-page request with the same id and type. Load-more
        // passes no arguments, so the presenter must already hold the paging state.
        refreshLayout.setOnRefreshListener(refreshLayout->mPresenter.requestDailyList(id,type));
        refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            mPresenter.requestLoadMoreList();
        });
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v-> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id,type);
        });
    }


    @Override
    public void onDestroy() {
        // Releases every CommonVideoView before teardown so no player keeps running after the list
        // is gone.
        CommonVideoView.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops or pauses the playing video when the fragment leaves the foreground.
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Both finish calls are made because the caller does not say whether a refresh or a
        // load-more was in progress.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMoreData) {
        // resetNoMoreData re-enables the load-more footer after an earlier end-of-list. Otherwise
        // the footer is locked in its no-more-data state until a later reset.
        if (hasMoreData) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Only locks the footer. It does not call showContent or finish a running refresh
        // animation.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
