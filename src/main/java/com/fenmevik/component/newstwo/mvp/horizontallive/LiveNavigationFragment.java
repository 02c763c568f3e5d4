/*
 * Hosts a ViewPager of pages linked to a SlidingTabLayout and fed by an injected
 * HorizontalLiveNavAdapter. On lazy load, ARouter injects the routed id, which is then passed to
 * the presenter's requestNavigationData. The presenter uses the HorizontalLiveContract.View
 * methods here to switch loadingLayout between loading, content and error, and to rebuild the
 * tabs. Page changes, back presses and destruction all go through the JZVideoPlayer statics.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.horizontallive.di.DaggerLiveNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/video_navigation_fragment2")
public class LiveNavigationFragment extends BaseLazyLoadFragment<HorizontalLivePresenter> implements HorizontalLiveContract.View, FragmentBackHandler {
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled only by ARouter.getInstance().inject(this) in lazyLoadData, not by the Dagger
     * injection.
     */
    @Autowired(name = "id")
    String id;
    @Inject
    HorizontalLiveNavAdapter mAdapter;

    @Inject
    List<NewsListEntity.BlockBean> mBlockData;

    /**
     * Set together with mSelectedIndex by setViewpagerPosition when a block id matches.
     * mSelectedIndex starts at 0, the first page.
     */
    private String mSelectedChannelId;

    private int mSelectedIndex;

    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    @Override
    public void lazyLoadData() {
        // Must run before requestData, because the request passes id. Without it, the request
        // sends whatever id held before, which is null on the first load.
        ARouter.getInstance().inject(this);
        requestData();
    }
    private void requestData(){
        mPresenter.requestNavigationData(id);
    }

    @Override
    public void setData(@Nullable Object data) {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_horizontal_live_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveNavigationFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry reuses the same id, so a failed request can be repeated without injecting again.
        loadingLayout.setOnRetryClickListener(v -> requestData());
        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them on
        // swipes.
        viewPager.setOffscreenPageLimit(10);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A player that is still preparing when the user swipes away is released outright.
                // goOnPlayOnPause then runs on every page change, whatever the player's state.
                if (null != JZVideoPlayerManager.getCurrentJzvd()) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // Linked after the adapter is set, so the tab strip builds its tabs from that pager.
        // refreshTabLayout rebuilds them later.
        tabLayout.setViewPager(viewPager);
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
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void setViewpagerPosition(String channelId) {
        // Does nothing without block data or a channel id, so no delayed scroll is posted.
        if ((mBlockData == null) || StringUtils.isEmpty(channelId)) return;
        // Stops at the first matching id. For example, ids ["a","b","c"] with channelId "b" give
        // mSelectedIndex 1. With no match, the previously stored index is kept.
        for (int i = 0; i < mBlockData.size(); i++) {
            if (TextUtils.equals(mBlockData.get(i).getId(), channelId)) {
                this.mSelectedChannelId = mBlockData.get(i).getId();
                this.mSelectedIndex = i;
                break;
            }
        }
        // Waits 100 ms, then jumps to the page without animation. The null check covers the case
        // where unbind cleared viewPager during that delay.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    viewPager.setCurrentItem(mSelectedIndex, false);
                }
            }
        }, 100);

    }


    @Override
    public void refreshTabLayout() {
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Returns the child fragment manager, so fragments added through it live inside this
        // fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video through the static player manager, after the base class has run its
        // own teardown.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // If JZVideoPlayer.backPress returns true, the press is consumed. Otherwise the decision
        // passes to BackHandlerHelper with this fragment.
        if(JZVideoPlayer.backPress()){
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }
}
