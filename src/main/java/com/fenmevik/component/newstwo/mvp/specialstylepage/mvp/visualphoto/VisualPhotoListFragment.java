/*
 * Builds a tabbed pager of picture pages for one id. initData requests the news list for that id,
 * and each block in the reply becomes one tab, titled by the block name, whose
 * VisualPhotoContentFragment is given that block's items. titles and listFragment grow in step, so
 * index i in both refers to the same block, and the pager adapter reads them by position. The tab
 * strip is attached only after the adapter is set, and a failed request shows the error state of
 * the loading layout.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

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
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/visual_photo_list_fragment", name = "赏图片")
public class VisualPhotoListFragment extends BaseLazyLoadFragment {

    /**
     * Stays null until a successful reply creates it.
     */
    MyPagerAdapter adapter;

    @BindView(R2.id.slidingTabLayoutId)
    SlidingTabLayout tabLayout;

    @BindView(R2.id.viewpagerId)
    ViewPager viewPager;

    @BindView(R2.id.visualLoadingId)
    LoadingLayout loadingView;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    /**
     * Parallel lists: titles.get(i) is the tab label for listFragment.get(i), so both must be
     * appended together.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * Obtained straight from the repository manager instead of through a Dagger component;
     * initData depends on it being set first.
     */
    NewsListService service;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_visual_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // where the pager and tab views are touched.
        service.getNewsList(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        NewsListEntity entity = newsListEntityBaseEntity.getData();
                        // One tab per block, in reply order; a reply with no blocks leaves the
                        // pager with zero pages.
                        for (NewsListEntity.BlockBean blockBean : entity.getBlock()) {
                            titles.add(blockBean.getName());
                            VisualPhotoContentFragment contentFragment = new VisualPhotoContentFragment();
                            // Items are handed over as a field before the fragment is attached,
                            // and the fragment's initData then passes them to its presenter.
                            contentFragment.itemsBeans = blockBean.getItems();
                            listFragment.add(contentFragment);
                        }

                        // The child fragment manager ties the page fragments to this fragment's
                        // lifecycle instead of the activity's.
                        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
                        viewPager.setAdapter(adapter);
                        // Keeps two pages on either side of the current one alive instead of the
                        // default one, so switching to a nearby tab does not rebuild it.
                        viewPager.setOffscreenPageLimit(2); //默认1

                        // Must come after setAdapter because the tab strip builds its tabs from
                        // the adapter's page count and page titles.
                        tabLayout.setViewPager(viewPager);

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only the error view is shown; no retry listener is set on this loading
                        // layout.
                        loadingView.showError();
                    }
                });
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * FragmentPagerAdapter keeps created page fragments in the fragment manager and finds them
     * again by position, so getItem is called only when no fragment exists yet for that position.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = titles;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Works because titles and fragments share indices; a titles list shorter than
            // fragments would throw here.
            return mTitle.get(position);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            // The page count follows the fragment list, which the reply fills before the adapter
            // is created.
            return fragments.size();
        }
    }
}
