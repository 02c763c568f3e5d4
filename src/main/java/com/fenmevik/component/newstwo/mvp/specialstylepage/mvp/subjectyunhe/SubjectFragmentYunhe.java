/*
 * Shows a single-column list of news items for one topic, whose id, name and type arrive as route
 * arguments, and never requests a second page. Dagger fills mPresenter and mAdapter in
 * setupFragmentComponent, and ARouter fills the route fields in onViewCreated. lazyLoadData then
 * shows the spinner and requests the list. The presenter replies through the NewsListContract.View
 * callbacks, which end the spinners, set or clear the no-more-data footer, or switch to the error
 * or empty state. Pull-to-refresh and retry repeat the same request with the same id and type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subjectyunhe;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 聚合专题页
 */
@Route(path = "/news/yunhe_subject_list_fragment",name = "聚合专题")
public class SubjectFragmentYunhe extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * This stays null until ARouter injects it in onViewCreated. The refresh and retry lambdas
     * read it only when they fire.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_subjecttwo;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills id, name and type from the route arguments. This must run before any refresh or
        // retry fires, or the request is sent with null values.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One item per row, unlike the two-column grid used on the other topic route.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        // no paging here: loading more just ends the load-more state
        refreshLayout.setOnLoadMoreListener(refreshLayout -> hideLoading());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
        // This runs both when the presenter replies and from the load-more gesture. Each call
        // shows the content and ends both the refresh and the load-more animations.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data mark; false closes the load-more footer and marks
        // the list as ended.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Marking the list as ended before showing the error keeps the footer closed until a later
        // reply calls hideLoading(true).
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        // The same order as showError, but the empty view is shown instead of the retry view.
        hideLoading(false);
        loadingView.showEmpty();
    }
}
