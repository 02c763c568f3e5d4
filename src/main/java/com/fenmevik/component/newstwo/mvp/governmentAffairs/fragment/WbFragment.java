/*
 * Shows a three-column grid of items for one column id, fetched page by page from NewsListService.
 * initView injects the routed fields, inflates the layout and calls initData2. initData2 builds
 * the adapter over the block list, wires refresh, load-more and retry, then starts the first load.
 * Every load goes through vod, which appends the first block's items and switches the loading view
 * and refresh layout through showError, showEmpty and hideLoading. All these paths share page and
 * block: refresh and retry reset both, while load-more only advances page.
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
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

@Route(path = "/government/wb_fragment")
public class WbFragment extends BaseFragment {

    @Autowired(name = "id")
    protected String id;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingView;

    NewsListService service;
    BaseRecyclerAdapter mAdapter;

    /**
     * Page number sent with the next request. It starts at 1, and vod compares it with 1 to tell a
     * first page from a later one.
     */
    int page = 1;

    /**
     * Backing list handed to the adapter. vod appends to it, and refresh and retry clear it, so
     * the grid shows it exactly as it stands.
     */
    private List<NewsListEntity.BlockBean.ItemsBean> block;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // vod calls this service directly, so it must be set before initView starts the first
        // load.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Injection runs first so id and the dispatch service are set before initData2 issues the
        // first request with id.
        ARouter.getInstance().inject(this);

        View view = View.inflate(getActivity(), R.layout.fragment_tv_sub, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        loadingView = view.findViewById(R.id.base_loading_view);

        initData2();
        return view;
    }

    private void initData2() {
        block = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block, R.layout.bjnews_holder_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int item) {
                return new BjnewsHolder(itemView);
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);

        // Refresh starts over: clearing block and resetting page to 1 makes the reply replace the
        // grid instead of extending it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            block.clear();
            page = 1;
            vod(id, false, 0);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page, for example going from page 1 to page 2. It keeps
            // block, so the new items are appended after the shown ones.
            page++;
            vod(id, true, 0);
        });

        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                block.clear();
                page = 1;
                vod(id, false, 0);
            }
        });

        vod(id, false, 0);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    /**
     * A load-more skips the full-screen loading view so the items already shown stay visible; index is
     * not read.
     */
    private void vod(String columnId, boolean loadMore, int index) {
        if (!loadMore) {
            loadingView.showLoading();
        }
        service.getNewsList(columnId, null, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onFail(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // If isSuccess is false or data is null, nothing is added, but control
                        // still falls through to hideLoading, which shows whatever the grid
                        // already holds.
                        if (newsListEntityBaseEntity.isSuccess()) {
                            if (newsListEntityBaseEntity.getData() != null) {
                                if (newsListEntityBaseEntity.getData().getBlock() == null || newsListEntityBaseEntity.getData().getBlock().size() == 0) {
                                    // An empty or null block list on a later page ends paging, so
                                    // page 3 returning nothing stops further load-more. On page 1
                                    // the empty view is shown instead.
                                    if (page > 1) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        showEmpty();
                                    }
                                    return;
                                } else {
                                    // Only the items of the first block are taken; any further
                                    // blocks in the reply are not shown.
                                    block.addAll(newsListEntityBaseEntity.getData().getBlock().get(0).getItems());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        hideLoading();
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Stops any pending refresh or load-more indicator, then puts the loading view in its error
     * state. Its retry click reloads page 1.
     */
    public void showError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingView.showError();
    }

    public void showEmpty() {
        // hideLoading runs first so the refresh layout stops its indicators, then the empty state
        // replaces the content.
        hideLoading();
        loadingView.showEmpty();
    }

    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
