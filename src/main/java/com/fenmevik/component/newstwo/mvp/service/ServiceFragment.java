/*
 * Page reachable by route that shows a tabbed pager of service channels. lazyLoadData requests the
 * navigation menu for the "service" scene, turns the first menu entry's sub items into child
 * fragments chosen by type, and keeps each page with its tab title in mListFragment and mTitles,
 * which then feed MyPagerAdapter and the TabLayout. Weather text and icon are filled from an
 * injected WeatherService when one is present. The menu subscription is disposed when the view is
 * destroyed.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/news_service_fragment", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.tablayout_service)
    TabLayout mTablayout;
    @BindView(R2.id.vp_service)
    ViewPager mViewPager;
    /**
     * Pages in the same order as mTitles; the adapter reads this list directly, so its positions
     * must line up with the titles.
     */
    public List<Fragment> mListFragment = new ArrayList<>();
    @BindView(R2.id.web_back)
    AppCompatImageView webBack;
    @BindView(R2.id.root)
    LoadingLayout loadingView;
    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.iv_top_search)
    ImageView ivSearch;
    @BindView(R2.id.iv_tel)
    ImageView ivTel;
    @BindView(R2.id.iv_report)
    ImageView ivReport;

    /**
     * Set in setupFragmentComponent and used by requestMenu, so it must exist before lazyLoadData
     * runs.
     */
    NewsListService service;
    /**
     * Replaced with a new list on each successful menu load.
     */
    public List<String> mTitles = new ArrayList<>();

    /**
     * Filled by ARouter.inject from the named service route; it may stay null, which requestData
     * checks.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Only the repository manager is taken from the app component, so this fragment builds no
        // Dagger component of its own.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(NewsListService.class);

        // Resolves the @Autowired weatherService field; it has to run before initData calls
        // requestData.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry reruns only the menu request; the weather data is asked for once.
        loadingView.setOnRetryClickListener(v -> requestMenu());

        requestData();
        rlSearch.setVisibility(View.GONE);

    }

    private void requestData() {
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                    if (baseWeatherBean != null) {
                        // Reads the first live record: its temperature becomes text such as "18
                        // C°", and its icon is used as a drawable resource id.
                        tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                        ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                }
            });

        }
    }

    @Override
    public void lazyLoadData() {
        requestMenu();
    }

    /**
     * Network work runs on the io scheduler and results arrive on the main thread; a failing
     * request is retried twice, one second apart, before onFail runs.
     */
    private void requestMenu() {
        //获取导航栏数据
        service.getNewsNavigation("service")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> menuDisposable = d)
                .subscribe(new BaseObserver<BaseEntity<List<MenuEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<MenuEntity>> menuEntityBaseEntity) {
                        {
                            // A null response, null data or an empty list shows the error view
                            // with its retry, while a first entry without sub items shows the
                            // empty view instead.
                            if (menuEntityBaseEntity == null || menuEntityBaseEntity.getData() == null || menuEntityBaseEntity.getData().size() == 0) {
                                loadingView.showError();
                                return;
                            }
                            // Only the first menu entry is used; any further entries are ignored.
                            MenuEntity menuEntity = menuEntityBaseEntity.getData().get(0);
                            if (menuEntity.getSub() == null || menuEntity.getSub().size() == 0) {
                                loadingView.showEmpty();
                                return;
                            }
                            mTitles = new ArrayList<>();
                            for (MenuEntity.SubBean subBean : menuEntity.getSub()) {
                                // The type string is parsed as an int and compared with fixed
                                // codes: 23 and 34, the same values as NavType.LINK and
                                // NavType.LinkAskPolicyTabByVerify, open the ask-policy page,
                                // while 51, 20 and 84 open the news list page. For example a sub
                                // item of type "20" named X adds a news list fragment with its id
                                // and name, plus the tab title X.
                                if (Integer.valueOf(subBean.getType()) == 23 || Integer.valueOf(subBean.getType()) == 34) {
                                    //链接或问政政策
                                    mListFragment.add((Fragment) ARouter.getInstance()
                                            .build("/common_page/common_page_ask_policy_fragment")
                                            .withString("id", subBean.getId())
                                            .navigation());
                                    mTitles.add(subBean.getName());
                                } else if (Integer.valueOf(subBean.getType()) == 51 ||
                                        Integer.valueOf(subBean.getType()) == 20 ||
                                        Integer.valueOf(subBean.getType()) == 84) {
                                    mListFragment.add((Fragment) ARouter.getInstance()
                                            .build("/news/news_list_fragment")
                                            .withString("id", subBean.getId())
                                            .withString("name", subBean.getName())
                                            .navigation());
                                    mTitles.add(subBean.getName());

                                }
                                // Any other type adds neither a page nor a title.
                            }
                            // The adapter is built on these same list objects, so title i labels
                            // page i, and setupWithViewPager then makes one tab per page with
                            // those titles.
                            loadingView.showContent();
                            adapter = new MyPagerAdapter(getChildFragmentManager(), mListFragment, mTitles);
                            mViewPager.setAdapter(adapter);
                            // Keeps up to two pages on each side of the current one attached, so
                            // moving to a nearby tab does not rebuild its view.
                            mViewPager.setOffscreenPageLimit(2);
                            mTablayout.setupWithViewPager(mViewPager);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingView.showError();
                    }
                });
    }

    /**
     * FragmentPagerAdapter over the lists it is handed, which it keeps by reference rather than
     * copying.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> listFragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
            super(fm);
            this.listFragments = listFragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes titles has at least as many entries as listFragments, since getCount counts
            // the fragment list alone.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragments.get(position);
        }

        @Override
        public int getCount() {
            return listFragments == null ? 0 : listFragments.size();
        }
    }

    MyPagerAdapter adapter;

    /**
     * Holds only the latest menu request; a retry overwrites it.
     */
    Disposable menuDisposable;

    @Override
    public void onDestroyView() {
        // Disposing here stops a pending menu response from reaching the views after this view is
        // destroyed.
        if (menuDisposable != null) {
            menuDisposable.dispose();
        }
        super.onDestroyView();
    }


    /**
     * One handler for three views, chosen by id: the phone icon shows the tel dialog in the child
     * fragment manager under the tag "TEL", and the report icon opens the activity-and-fact route.
     */
    @OnClick({R2.id.web_back, R2.id.iv_tel, R2.id.iv_report})
    public void onClick(View v) {
        if (v.getId() == R.id.web_back) {
            Fragment currentFragment;
            if (null != mListFragment && mListFragment.size() != 0) {
                currentFragment = mListFragment.get(mViewPager.getCurrentItem());
            } else {
                return;
            }

        } else if (v.getId() == R.id.iv_tel) {
            // The cast requires the route to resolve to a DialogFragment.
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                    .build("/common_page/tel_dialog_fragment")
                    .navigation();
            dialogFragment.show(getChildFragmentManager(), "TEL");
        } else if (v.getId() == R.id.iv_report) {
            ARouter.getInstance()
                    .build("/news/news_activity_and_fact_activity")
                    .navigation();
        }
    }


}
