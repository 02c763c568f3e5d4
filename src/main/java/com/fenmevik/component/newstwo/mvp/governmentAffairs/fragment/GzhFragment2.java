/*
 * Pages through a news list for the injected id and shows each page's first-block items in a
 * three-column grid, with a loading, empty or error overlay. The page field is shared between the
 * listeners and vod. Refresh and retry clear block and set page to 1, while load-more increments
 * page and appends. vod reads page at the moment it builds the request. It shows the full-screen
 * loading overlay only for non-load-more requests and, through showError or hideLoading, ends both
 * refresh indicators. On paths that return early it ends only the indicator for that case. The
 * route path lets other modules create it by path.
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

@Route(path = "/government/gzh_fragment")
public class GzhFragment2 extends BaseFragment {

    RecyclerView recyclerView;
    BaseRecyclerAdapter mAdapter;
    NewsListService service;
    @Autowired(name = "id")
    protected   String    id;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private List<NewsListEntity.BlockBean.ItemsBean> block;
    /**
     * Page number that vod requests. Example: after the first load and two load-mores it is 3, and
     * a refresh sets it back to 1.
     */
    int page = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        View                view    = View.inflate(getActivity(), R.layout.fragment_tv_sub, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        loadingView = view.findViewById(R.id.base_loading_view);

        initData2();
        return view;
    }

    private void initData2() {
        block = new ArrayList<>();

        mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block, R.layout.bjnews_holder_item) {
            @Override public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new BjnewsHolder(v);
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(mAdapter);

        // Resets to page 1 and clears the items so the reload replaces the grid instead of
        // extending it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            block.clear();
            page = 1;
            vod(id, false, 0);
        });
        // page is incremented before vod reads it, so this requests the next page. loadMore is
        // true, so the full-screen overlay stays hidden while the load-more footer shows progress.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            vod(id, true, 0);
        });
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Behaves like a pull-to-refresh: it clears the items, sets page back to 1 and shows the
        // loading overlay again.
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

    /**
     * loadMore decides only whether the full-screen loading overlay is shown; the page comes from
     * the page field, not from a parameter.
     */
    private void vod(String targetId, boolean loadMore, int i) {
        if (!loadMore){
            loadingView.showLoading();
        }
        service.getNewsList(targetId, null, page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override public void onSuccess(BaseEntity<NewsListEntity> t) {
                        if (t.isSuccess() && t.getData() != null) {
                            // An empty block list means different things by page. Past page 1 it
                            // ends paging: the footer switches to no-more-data and hideLoading is
                            // skipped. On page 1 the empty state is shown instead.
                            if (t.getData().getBlock() == null || t.getData().getBlock().size() == 0){
                                if (page > 1){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    showEmpty();
                                }
                                return;
                            }else {
                                // Only the first block's items are appended, after whatever
                                // earlier pages already put in block.
                                block.addAll(t.getData().getBlock().get(0).getItems());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // Ends both refresh indicators. This also runs when the response is not
                        // successful or has no data, leaving block unchanged.
                        hideLoading();
                    }

                    @Override public void onFail(Throwable e) {
                        showError();
                    }
                });
    }

    /**
     * Stops both indicators, because the failed request may have come from either a refresh or a
     * load-more.
     */
    public void showError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingView.showError();
    }
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    /**
     * Shows the content and ends both the refresh and load-more indicators, whichever one started
     * the request.
     */
    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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
