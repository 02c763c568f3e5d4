/*
 * Shows a paged item list for one route target. setupFragmentComponent builds the page component
 * with this fragment as the view and fills mPresenter and mAdapter. onViewCreated reads the route
 * arguments. initData connects the list, the pull-to-refresh, load-more and retry actions to the
 * presenter. lazyLoadData starts the first request. The presenter reports back through
 * hideLoading, hideLoading(boolean), showError and showEmpty, which switch the loading layout and
 * the refresh footer.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
 * 通用网格页:两列网格
 */
@Route(path = "/news/news_grid_page_fragment")
public class CommonGridPageFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Supplied by the injected component, so it is null until setupFragmentComponent has run.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * Filled by ARouter.inject from the route extras. id and type go to the presenter on every
     * full reload; name is not read in this class.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutId() {
        // This layout must contain the three views bound above, or view binding throws.
        return R.layout.newstwo_fragment_readpaper2;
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
        // Route arguments are read only here. Until this call, id, name and type stay null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(layoutManager());
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh reloads from the first page with the same id and type. Load-more passes
        // no arguments, so paging position can only come from state the presenter keeps.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> {
            // Showing the loading state first replaces the error view while the new request runs.
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    /**
     * Two columns; a subclass lays the same page out its own way.
     */
    protected RecyclerView.LayoutManager layoutManager() {
        // Fixed at two spans; every item takes one cell unless a subclass returns another manager.
        return new GridLayoutManager(getActivity(), 2);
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
        // Both refresh and load-more are finished here because the fragment does not track which
        // gesture started the request.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true re-enables load-more after an earlier no-more-data state; false locks the footer
        // until a reset.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Load-more is disabled before the error view appears, so only retry or pull-to-refresh
        // can start a new request.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        // An empty result is treated like the last page: load-more is switched off and the empty
        // view is shown.
        hideLoading(false);
        loadingView.showEmpty();
    }
}
