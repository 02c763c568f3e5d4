/*
 * Shows a report-submission page and an activity-list page as two tabs in a ViewPager with a
 * SlidingTabLayout, plus a back button that finishes the host activity. initData fetches both
 * pages from ARouter by route, pairs them with a title list in the same order and hands both lists
 * to the inner adapter, which serves them by position.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseLazyLoadFragment{

    List<Fragment> listFragment = new ArrayList<>();
    List<String> title = new ArrayList<>();

    @BindView(R2.id.tablayout_activity_factId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first title labels the submit page and the second the activity list, matching the
        // order in which pages are added to listFragment.
        title.add("新闻爆料");
        title.add("活动报名");
        Fragment submitFragment = (Fragment)
                ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        Fragment activityListFragment = (Fragment)
                ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        listFragment.add(submitFragment);
        listFragment.add(activityListFragment);
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment,title);
        viewPager.setAdapter(adapter);
        // With only two pages a limit of 2 keeps both pages' views created while the user switches
        // between tabs.
        viewPager.setOffscreenPageLimit(2);
        // The adapter must be set first; the tab strip reads the pager's adapter for its tab count
        // and titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Position-based adapter: the title list must hold an entry for every page, since getCount
     * follows the page list.
     */
    class  MyPagerAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragments;
        private List<String>   mTitle;


        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> title) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = title;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R2.id.fragment_activity_fact_backId})
    public void onClick(View v){
        // The click is expected while the fragment is attached to an activity; getActivity()
        // returns null otherwise.
        if (v.getId() == R.id.fragment_activity_fact_backId) getActivity().finish();
    }
}
