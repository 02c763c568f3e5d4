/*
 * Loads a town's news blocks by id and lays them out as a banner carousel above a tab strip of
 * news list pages. lazyLoadData and the retry button both call requestData, which fetches page 1
 * on an io thread and handles the result on the main thread. Banner blocks configure
 * rollPagerView. Town-affairs blocks append a title to tabsList and a list fragment to
 * fragmentList, and the two lists stay index-aligned so MyPagerAdapter pairs tab i with page i.
 * loadingView switches between loading, content, empty and error states as the request moves
 * along.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerLoopAdapter;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewsBannerHintView;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

@Route(path = "/news/news_town_index_detail_fragment",
        name = "镇街复杂详情页"
)
public class TownIndexDetailFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.rollPagerView)
    RollPagerView rollPagerView;

    @Autowired(name = "id")
    String id;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;



    @Autowired(name = "type")
    String type;

    @Autowired(name = "name")
    String name;

    /**
     * Injected by ARouter from the dispatch service route. Banner taps hand it to NewsUtil to open
     * the detail page.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Inject
    SpecialNewsAdapter mAdapter;

    NewsListService service;

    private MyPagerAdapter adapter;

    /**
     * Tab titles. Index i matches the fragment at index i in fragmentList, and the size of this
     * list is the adapter's page count.
     */
    private List<String> tabsList = new ArrayList<>();

    private  List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_town_index_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injects id, type, name and the dispatch service from the route. id must be set before
        // requestData builds the request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the app's repository manager, not from a DI component.
        // requestData depends on it, so this must run before any load.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Retry re-runs the whole request from the error view.
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {
        requestData();
    }


    public void requestData(){

        loadingView.showLoading();
        // Requests page 1 for this town id. Failures are retried up to two times with a delay
        // argument of 1 before onFail runs, and results arrive on the main thread so views can be
        // touched.
        service.getNewsList(id,1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> listEntity) {

                        // A response that is not a success, or that has no data, skips layout and
                        // only switches to the content state below.
                        if(listEntity.isSuccess() && listEntity.getData()!=null){

                            List<NewsListEntity.BlockBean>  blocks = listEntity.getData().getBlock();
                            //nodata empty
                            if(blocks==null || blocks.size()==0){
                                showEmpty();
                                return;
                            }

                            for(NewsListEntity.BlockBean block : blocks) {
                                // Block types are keyed as the text BLOCK joined with the type, so
                                // a type of 5 gives BLOCK5, to match the BlockType constants.
                                // Types that match neither case are skipped.
                                switch ("BLOCK" + block.getType()) {
                                    case BlockType.BANNER:
                                        loadBannerData(block);
                                        break;
                                    case BlockType.TOWNS_AFFAIRS:
                                        tabsList.add(block.getName());
                                        // The title and the fragment are appended together so
                                        // tabsList and fragmentList stay the same length and
                                        // order.
                                        fragmentList.add(NewsUtil.GetNewsListFragment(block.getId(),block.getName()));
                                        break;
                                }
                            }

                            // Runs after the loop so the adapter sees every tab collected from
                            // this response.
                            loadTabViewpager();
                        }

                        hideLoading();

                    }

                    @Override
                    public void onFail(Throwable t) {
                        showError();
                    }
                });

    }

    private void loadBannerData(NewsListEntity.BlockBean block){

        rollPagerView.setHintView(new NewsBannerHintView(getActivity(),block.getItems(), getActivity().getResources().getColor(R.color.news_colorPrimary),getActivity().getResources().getColor(R.color.news_white)));
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView,block.getItems()));

        // The listener receives the tapped page index. NewsUtil uses it to pick the item only when
        // the block's type is none of its routed block types.
        rollPagerView.setOnItemClickListener(i -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,i,block));

        // Auto-advances every 5000 ms with an 800 ms page transition.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);

        // With one block, touches are consumed and autoplay is paused, so the single page cannot be
        // swiped or cycled.
        if(block.getItems().size()==1){
            //一个的时候  禁止触摸
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> true);
            rollPagerView.pause();
        }else{
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
        }
    }

    private void loadTabViewpager() {

        // The adapter and tabs are built only once. A later call keeps the existing pager as it
        // is.
        if (adapter != null) return;

        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, which the getTabAt loop below
        // depends on.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        adapter.notifyDataSetChanged();

        // Each tab gets a custom view 84 dp wide, titled from tabsList. The first tab gets the
        // left selector and the last gets the right one. With three tabs, index 0 is left, 2 is
        // right and 1 keeps the layout default. A single tab takes only the left branch.
        for(int i =0;i<adapter.getCount();i++){

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout ll = tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView  tabName = tab.getCustomView().findViewById(R.id.tab_name);
            ViewGroup.LayoutParams layoutParams = tabName.getLayoutParams();
            layoutParams.width = (int) ViewUtil.dip2px(getActivity(),84);
            tabName.setLayoutParams(layoutParams);
            tabName.setText(tabsList.get(i));

            if(i== 0){
                ll.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            }else if(i==adapter.getCount()-1){
                ll.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }

        }

    }



    /**
     * Pages come straight from fragmentList and titles from tabsList. getCount reads tabsList, so
     * both lists must have the same size.
     */
    class  MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showError() {
        // Unlike showEmpty, this does not call hideLoading first. The retry button on this view
        // calls requestData again.
        loadingView.showError();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
    }
}
