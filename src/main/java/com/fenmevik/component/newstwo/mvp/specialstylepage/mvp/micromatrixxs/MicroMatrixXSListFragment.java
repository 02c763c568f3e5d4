/*
 * Shows one news list in a grid with pull-to-refresh, load-more and a loading, error or empty
 * overlay, acting as the view of a presenter. setupFragmentComponent builds the Dagger component
 * that supplies the presenter, adapter and grid layout manager. onViewCreated fills id and type
 * from the arguments. initData wires the views and callbacks, and lazyLoadData starts the first
 * request with id and type. The presenter then reports back through the show and hide methods,
 * which drive the overlay and the refresh layout's state.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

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
import javax.inject.Named;

@Route(path = "/news/news_micromatrix_xs_list_fragment")
public class MicroMatrixXSListFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @Inject
    SpecialNewsAdapter mAdapter;
    /**
     * The qualifier picks the grid layout manager bound under this name in the component, not any
     * other GridLayoutManager binding.
     */
    @Inject
    @Named("XSLayoutManager")
    GridLayoutManager gridLayoutManager;


    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    public void lazyLoadData() {
        // This is the same call as pull-to-refresh and the retry button, so the first load and any
        // reload ask for the same list.
        mPresenter.requestDailyList(id,type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_matrix_list_xs;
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
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off item views cached before they are handed back for rebinding.
        recyclerView.setItemViewCacheSize(20);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.requestDailyList(id,type));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id,type));
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
        // Ends both the refresh and the load-more indicators, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data state so that load-more works again. false marks the
        // list as finished so that further load-more pulls stop.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        // hideLoading runs first to stop the refresh indicators and show the content. showEmpty
        // then replaces that content with the empty view.
        hideLoading();
        loadingView.showEmpty();
    }

}
