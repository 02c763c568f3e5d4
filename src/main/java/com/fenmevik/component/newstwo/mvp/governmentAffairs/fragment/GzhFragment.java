/*
 * Fetches page 1 of a news list for the injected id and shows the items of its first block in a
 * three-column grid, with a loading, empty or error overlay on top. setupFragmentComponent creates
 * the Retrofit service. initView injects id, finds the views and calls initData2, which wires the
 * adapter to the shared block list and starts the first request. Pull-to-refresh clears block and
 * requests again; the retry button requests again without clearing. Every request asks for page 1,
 * so there is no paging. Each network response is handled on the main thread, where views and
 * block are touched.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.governmentAffairs.holder.BjnewsHolder;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GzhFragment extends BaseFragment {

    RecyclerView recyclerView;
    BaseRecyclerAdapter mAdapter;
    /**
     * vod dereferences this, so setupFragmentComponent must already have run when initView starts
     * the first request.
     */
    NewsListService service;
    @Autowired(name = "id")
    protected   String    id;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingView;

    /**
     * Backing list for the adapter. vod appends to it and refresh clears it, so the adapter sees
     * changes only after notifyDataSetChanged.
     */
    private List<NewsListEntity.BlockBean.ItemsBean> block;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // vod passes id to the request, so injection has to come before initData2 starts loading.
        ARouter.getInstance().inject(this);
        View                view    = View.inflate(getActivity(), R.layout.tv_fragment_vod, null);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        loadingView = view.findViewById(R.id.base_loading_view);

        initData2();
        return view;
    }

    private void initData2() {
        // A fresh list is created each time the view is built, and the new adapter wraps this
        // instance.
        block = new ArrayList<>();

        mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block, R.layout.bjnews_holder_item) {
            @Override public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new BjnewsHolder(v);
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(mAdapter);

        // Clears the items first so that the reloaded page replaces the grid's contents instead of
        // being appended to them.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            block.clear();
            vod();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(view -> vod());
        mAdapter.setOnItemClickListener(i -> {
        });

        vod();
    }

    /**
     * Shows the loading overlay, then requests page 1 for id on an IO thread. A failed request is
     * retried up to two more times with a one-second delay, and results are delivered on the main
     * thread.
     */
    private void vod() {
        loadingView.showLoading();
        service.getNewsList(id, null, 1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override public void onSuccess(BaseEntity<NewsListEntity> t) {
                        // Stops the pull-to-refresh indicator whatever the response holds.
                        refreshLayout.finishRefresh();
                        // A response that is not successful or carries no data is not treated as
                        // an error: it falls through to hideLoading, and block is left as it was.
                        if (t.isSuccess() && t.getData() != null) {
                            // Only the first block is read; an empty or null block list is
                            // shown as the empty state.
                            List<NewsListEntity.BlockBean.ItemsBean> items = t.getData().getBlock() == null || t.getData().getBlock().isEmpty()
                                    ? null : t.getData().getBlock().get(0).getItems();
                            // Example: a block list holding one block with zero items, or no
                            // blocks at all, ends in the empty state, and block is not touched.
                            if (items == null || items.size() == 0){
                                showEmpty();
                                return;
                            }
                            block.addAll(items);
                            mAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    // Reached once the retries run out. The error overlay's retry button calls vod
                    // again.
                    @Override public void onFail(Throwable e) {
                        refreshLayout.finishRefresh();
                        showError();
                    }
                });
    }

    public void showError() {
        loadingView.showError();
    }
    /**
     * Switches the overlay to content first and then to the empty view, so the empty state is what
     * stays visible.
     */
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    public void hideLoading() {
        loadingView.showContent();
    }

    /**
     * Nothing is done here, because loading is started from initView through initData2.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
