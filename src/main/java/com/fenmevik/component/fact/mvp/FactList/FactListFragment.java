/*
 * Paged tip list behind an ARouter route. initData builds the views, adapter and listeners,
 * lazyLoadData starts the first request, and every refresh, load-more or retry goes through
 * requestData. The page field is the shared cursor: refresh and retry reset it to 1, load-more
 * advances it first, and a failure rolls it back. Results land in mData, the same list the adapter
 * renders, and it is only changed on the main thread after observeOn.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.holder.MyFactWithHotListItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 爆料列表:published tips, or the user's own with the argument "mine"; a tap opens the report detail.
 */
@Route(path = "/report/report_list_fragment")
public class FactListFragment extends BaseLazyLoadFragment {

    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;
    FactDataService service;
    /**
     * Shared with the adapter, so click positions index straight into it.
     */
    final List<Tip> mData = new ArrayList<>();
    BaseRecyclerAdapter<Tip> mAdapter;
    /**
     * 1-based page number sent with every request; the page size is fixed at 10.
     */
    private int page = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service must be set here before any request, because requestData calls it
        // directly.
        service = appComponent.repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.fact_fragment_list_refreshLayout);
        loadingLayout = (LoadingLayout) findViewById(R.id.fact_fragment_list_loading_view);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fact_fragment_list_recyclerView);
        // Every row uses the same holder type, whatever the viewType.
        mAdapter = new BaseRecyclerAdapter<Tip>(mData, R.layout.fact_item_myfactlist) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new MyFactWithHotListItemHolder(v);
            }
        };
        // Opens the detail page with the tapped tip's int id as the FactDetailActivityId extra.
        mAdapter.setOnItemClickListener(position -> ARouter.getInstance().build("/common_page/report_list_activity")
                .withInt("FactDetailActivityId", mData.get(position).getId())
                .navigation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            loadingLayout.showLoading();
            requestData();
        });
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            requestData();
        });
        // The page is advanced before the request, and onFail takes it back so the same page is
        // asked for again.
        refreshLayout.setOnLoadMoreListener(layout -> {
            ++page;
            requestData();
        });
    }

    @Override
    public void lazyLoadData() {
        // Relies on loadingLayout from initData and service from setupFragmentComponent.
        loadingLayout.showLoading();
        requestData();
    }

    private void requestData() {
        // Reads the mine argument on every call; the chosen call runs on the io scheduler, is
        // retried up to 3 times 2 seconds apart, and delivers on the main thread.
        boolean mine = getArguments() != null && getArguments().getBoolean("mine");
        (mine ? service.userTips(page, 10) : service.tipList(page, 10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<Tip>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<Tip>> entity) {
                        // Both refresh and load-more are ended on every result, because either
                        // gesture may have started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A response that is not a success shows the error view and leaves page as
                        // it is.
                        if (!entity.isSuccess()) {
                            loadingLayout.showError();
                            return;
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mData.clear();
                        }
                        List<Tip> data = entity.getData() == null ? new ArrayList<>() : entity.getData();
                        mData.addAll(data);
                        // A short page, such as 7 items on page 3, marks the end, so load-more
                        // stops.
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mData.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Rolls back only past page 1, so a failed load of page 3 leaves page at
                        // 2.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        loadingLayout.showError();
                    }
                });
    }
}
