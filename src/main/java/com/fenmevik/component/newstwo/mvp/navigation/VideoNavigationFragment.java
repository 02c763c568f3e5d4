/*
 * Shows a tab strip over a ViewPager whose pages come from the injected NewsNavigationAdapter,
 * with a LoadingLayout covering the loading and error states. Loading is deferred to lazyLoadData:
 * ARouter fills type, then the presenter requests the navigation data for it. The presenter then
 * drives this view through showLoading, hideLoading, showError and refreshTabLayout. Page switches
 * and onDestroy also call into the video player to release or pause playback.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Video tab of the main screen: one tab per channel of the routed menu type ("video").
 */
@Route(path = "/news/video_navigation_fragment")
public class VideoNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View {
    /**
     * The annotations use R2 ids because annotation values must be constants; the binding class
     * resolves the same names through R.
     */
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Null until ARouter.getInstance().inject(this) copies the "type" argument in lazyLoadData.
     */
    @Autowired(name = "type")
    String type;

    @Inject
    NewsNavigationAdapter mAdapter;

    @Override
    public void lazyLoadData() {
        // Must come before requestData so that type holds the routed value; otherwise the
        // presenter is asked for a null type.
        ARouter.getInstance().inject(this);
        requestData();
    }

    private void requestData() {
        mPresenter.requestNavigationData(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_horizontal_live_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.setOnRetryClickListener(view -> requestData());

        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side of the current one attached, so channel fragments are
        // not destroyed while swiping.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A player that is still preparing, or preparing a changed URL, when the page
                // changes is released outright. Every other state falls through to
                // goOnPlayOnPause, which runs on every selection.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                            || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // Must follow setAdapter, because the tab strip reads its tab count and titles from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void refreshTabLayout() {
        // Called after the adapter's data changes, so the tab strip rebuilds its tabs from the
        // pager's adapter.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Using the child manager ties the channel fragments' lifecycle to this fragment rather
        // than to the activity.
        return getChildFragmentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any remaining JZVideoPlayer playback once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
