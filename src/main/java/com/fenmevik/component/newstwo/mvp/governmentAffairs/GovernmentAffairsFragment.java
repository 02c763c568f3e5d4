/*
 * Loads a news-list response for the id passed in through ARouter and turns each supported block
 * into one tab of a CommonTabLayout and one page of a ViewPager. setupFragmentComponent obtains
 * the Retrofit service, initData injects id and links tab and page selection in both directions,
 * and lazyLoadData, which uses both service and id, fetches page 1 and on success calls
 * loadTabViewpager. The fields block, listData and fragmentList are index-aligned: the adapter
 * takes titles and count from block and pages from fragmentList, so all three must match in length
 * and order. A LoadingLayout switches between loading, empty, error and content states around the
 * request.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import cn.jzvd.JZVideoPlayer;

@Route(path = "/government_affairs/index")
public class GovernmentAffairsFragment extends BaseLazyLoadFragment {
    /**
     * Filled from the "id" argument when initData calls ARouter inject; null until then.
     */
    @Autowired(name = "id")
    protected String id;

    private List<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> listData;
    MyPagerAdapter adapter;

    NewsListService service;
    /**
     * Blocks of the last successful response, filtered in place by loadTabViewpager and read later
     * by the adapter and the tab title callbacks.
     */
    private List<NewsListEntity.BlockBean> block;

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @BindView(R2.id.common_tab_layout)
    CommonTabLayout common_tab_layout;

    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        // Runs the request on the io scheduler, retries a failure up to 2 times 1 second apart,
        // and delivers the result on the main thread, where the views may be touched.
        service.getNewsList(id, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> response) {
                        // A response that is not successful or has no data skips tab setup and
                        // just shows the content area; an empty or missing block list shows the
                        // empty state and returns before hideLoading, since showEmpty already
                        // switches the state itself.
                        if (response.isSuccess() && response.getData() != null) {
                            block = response.getData().getBlock();
                            if (block == null || block.size() == 0) {
                                showEmpty();
                                return;
                            }
                            loadTabViewpager();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Errors arrive here only after the retries are used up.
                        showError();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_government_affairs;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection fills id; the request in lazyLoadData sends whatever id holds at that moment.
        ARouter.getInstance().inject(this);
        listData = new ArrayList<>();
        // Tab taps move the pager, and the page listener below moves the tab back, so both stay on
        // the same position whichever one the user touches.
        common_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                common_tab_layout.setCurrentTab(position);
//                配置滑动播放暂停
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // A player still in a preparing state is released outright; the
                    // goOnPlayOnPause call after this block runs on every page change regardless.
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                            || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadTabViewpager() {
        // Blocks of unknown types are dropped first, so every remaining block gets one tab, one
        // page and one title at the same position.
        for (int i = 0; i < block.size(); i++) {
            // Example: types 104, 7, 23 give i=0 kept as a bjnews page; at i=1 the 7 is removed,
            // the 23 shifts down to index 1, i-- and the loop's i++ revisit index 1, and it
            // becomes a web page, leaving two blocks, two tabs and two pages.
            if (!block.get(i).getType().equals("104") && !block.get(i).getType().equals("105")
                    && !block.get(i).getType().equals("23")) {
                block.remove(i);
                i--;
                continue;
            }
            // A copy of i for the anonymous class; the title is read from block only when the tab
            // layout asks for it, so block must not change after this method.
            int index = i;
            listData.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return block.get(index).getName();
                }
                @Override
                public Bottomicons getBottom() {
                    // Returns no bottom data and 0 for both icon ids; only the title is supplied.
                    return null;
                }
                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });

            // getType() must not be null, or equals throws. Unknown types were removed above.
            if (block.get(i).getType().equals("104")) {
                // The three type checks exclude each other, so each kept block adds exactly one
                // page, at the same index as its tab; this one receives the block's items under
                // the key list.
                fragmentList.add((Fragment) ARouter.getInstance().build("/government_affairs/bjnews").withSerializable("list", block.get(i).getItems()).navigation());
            }
            if (block.get(i).getType().equals("105")) {
                fragmentList.add((Fragment) ARouter.getInstance().build("/government_affairs/mivroblog").withSerializable("list", block.get(i).getItems()).navigation());
            }
//            外链url
            if (block.get(i).getType().equals("23")) {
                // Web blocks pass only their redirect URL to the page, not their items.
                fragmentList.add((Fragment) ARouter.getInstance().build("/government_affairs/web").withString("url",block.get(i).getRedirect_url()).navigation());
            }
        }
        // The adapter is created only once block, listData and fragmentList are filled, because
        // getCount and getPageTitle read block directly.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        common_tab_layout.setTabData(listData);
    }

    public void showError() {
        loadingView.showError();
    }

    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    public void hideLoading() {
        loadingView.showContent();
    }

    /**
     * Reads the enclosing fragment's block for count and titles and its fragmentList for pages, so
     * those two must stay the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public FragmentManager fragmentManager;


        /**
         * One tag is appended per instantiateItem call, so a page instantiated again adds a
         * duplicate entry.
         */
        public ArrayList<String> mTags = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return block.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return block.size();
        }


        /**
         * Same tag format FragmentPagerAdapter uses for its pages; for example container 7 and
         * item 2 give android:switcher:7:2.
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId defaults to the position, so this tag matches the one
            // super.instantiateItem looks up in the fragment manager.
            long itemId = getItemId(position);
            String tag = makeFragmentName(container.getId(), itemId);
            mTags.add(tag);

            android.support.v4.app.Fragment mFragment = (android.support.v4.app.Fragment) super.instantiateItem(container, position);

            // super.instantiateItem may reattach a fragment the manager already holds; this extra
            // transaction also shows it, so a fragment hidden earlier becomes visible.
            fragmentManager.beginTransaction().show(mFragment).commit();

            return mFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale, so a notifyDataSetChanged call destroys and
            // recreates all pages instead of keeping them.
            return POSITION_NONE;
        }
    }
}
