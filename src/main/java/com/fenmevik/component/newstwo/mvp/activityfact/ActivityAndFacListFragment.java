/*
 * Hosts two tabbed pages, an activity list and a report list, in a ViewPager driven by a
 * SlidingTabLayout, with a header whose buttons open search, a phone dialog, a report screen and a
 * weather screen. initData fetches both pages from ARouter by route path and hands them, with a
 * title list in the same order, to the inner pager adapter. The adapter reads titles and pages by
 * the same position, so the two lists must be filled in step.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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

@Route(path = "/news/news_activity_and_factlist_fragment")
public class ActivityAndFacListFragment extends BaseLazyLoadFragment {

    /**
     * Pages in tab order; the page at index i is labelled by titles.get(i).
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @BindView(R2.id.tabLayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Titles are added in the same order as the pages below: the first labels the activity
        // list, the second the report list.
        titles.add("活动");
        titles.add("爆料");
        // ARouter navigation returns the instance registered at the route path; the cast requires
        // that each route resolves to a support Fragment.
        Fragment activityListFragment = (Fragment)
                ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        Fragment reportListFragment = (Fragment)
                ARouter.getInstance().build("/report/report_list_fragment").navigation();
        listFragment.add(activityListFragment);
        listFragment.add(reportListFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers more than the single neighbour a two-page pager has, so both pages
        // stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // The adapter must already be set, because the tab strip reads the pager's adapter for its
        // tab count and page titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Serves pages and titles from the lists passed in, by position; getCount follows the page
     * list, so the title list needs at least as many entries or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> mTitle;


        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> title) {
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

    /**
     * All five header views route to this one method, which branches on the clicked view's id; the
     * two weather views lead to the same screen.
     */
    @OnClick({R2.id.iv_top_search,
            R2.id.iv_weather_logo,
            R2.id.tv_weather_logo,
            R2.id.iv_tel,
            R2.id.iv_report})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_top_search) {
            ARouter.getInstance()
                    .build("/search/search_activity")
                    .navigation();
        } else if (v.getId() == R.id.iv_tel) {
            // The tel route must resolve to a DialogFragment; it is shown through the child
            // fragment manager under the tag TEL.
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                    .build("/common_page/tel_dialog_fragment")
                    .navigation();
            dialogFragment.show(getChildFragmentManager(), "TEL");
        } else if (v.getId() == R.id.iv_report) {
            ARouter.getInstance()
                    .build("/news/news_activity_and_factlist_activity")
                    .navigation();
        } else if (v.getId() == R.id.iv_weather_logo || v.getId() == R.id.tv_weather_logo) {
            ARouter.getInstance()
                    .build("/weather/weather_activity")
                    .navigation();
        }

    }

}
