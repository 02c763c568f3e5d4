/*
 * Builds a tabbed pager of news lists. setupFragmentComponent gets the news Retrofit service from
 * the app component, and onViewCreated fills id, name and type from the arguments. initData asks
 * the service for the "politics" navigation menu. On the main thread, each sub-item of the first
 * menu entry becomes one tab title and one list fragment, built from the list route with the
 * item's id and this fragment's type. Both lists then go to a pager adapter, and the tab layout is
 * attached to the pager.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/news_micromatrix_xs_fragment")
public class MicroMatrixXSFragment extends BaseLazyLoadFragment {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.tabLayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.activity_fact_viewpagerId)
    ViewPager viewPager;
    /**
     * Runs parallel to titles: entry i is the page whose tab label is titles.get(i). Both lists
     * must be appended together and in the same order.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    NewsListService service;
    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_matrix_xs;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData calls this service, so this method must run before it.
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the pager and tab views below may only be changed on that thread.
        service.getNewsNavigation("politics")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> entity) {
                        // A null or empty menu list returns early, so no adapter is set and the
                        // pager stays empty.
                        if (entity.getData() == null || entity.getData().size() == 0) {
                            return;
                        }
                        // Only the first menu entry is used, and its sub list supplies the tabs.
                        // For example, three sub-items give three tabs at positions 0 to 2.
                        List<MenuEntity.SubBean> data = entity.getData().get(0).getSub();
                        titles.clear();
                        for (MenuEntity.SubBean bean : data) {
                            titles.add(bean.getName());
                            Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_micromatrix_xs_list_fragment")
                                    .withString("id", bean.getId())
                                    .withString("type",type)
                                    .navigation();
                            listFragment.add(fragment);
                        }
                        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
                        viewPager.setAdapter(adapter);
                        // Keeps up to two pages on each side of the current one alive. With three
                        // tabs and the first selected, all three stay created.
                        viewPager.setOffscreenPageLimit(2);
                        tabLayout.setViewPager(viewPager);
                    }

                    @Override
                    public void onFail(Throwable tr) {

                    }
                });

    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Serves pages and tab titles from the two lists it is given. It holds those same list objects
     * rather than copies, so later changes to them show through. getCount follows the fragment
     * list, and getPageTitle assumes the title list is at least as long.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabs) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = tabs;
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
}
