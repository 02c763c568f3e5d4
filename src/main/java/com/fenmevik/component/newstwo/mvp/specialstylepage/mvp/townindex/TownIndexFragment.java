/*
 * Shows a vertical news list for one route target, chosen by the id and type passed in as route
 * arguments, and runs loading, refresh and paging through the injected presenter.
 * setupFragmentComponent injects the presenter and adapter, and onViewCreated fills the argument
 * fields. initData wires the list and its listeners, and lazyLoadData starts the first request.
 * The presenter answers through the NewsListContract.View callbacks. These switch the loading
 * layout between loading, content, error and empty states and close the refresh and load-more
 * indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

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

@Route(path = "/news/news_town_index_fragment", name = "乡镇页面")
public class TownIndexFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    SpecialNewsAdapter mAdapter;

    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    /**
     * id and type are read from the fragment arguments by ARouter injection in onViewCreated, and
     * both go into every requestDailyList call.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    public TownIndexFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_index_town;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies the "id", "name" and "type" arguments into the @Autowired fields; until this has
        // run, id and type are null when a request reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the page component with this fragment as the view; injecting here fills
        // mPresenter and mAdapter, which initData and the listeners rely on.
        DaggerSpecialPageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh repeats the first request with the same id and type, while load-more
        // calls the presenter with no arguments, so the presenter must keep its own paging
        // position between calls.
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        }));

        refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            mPresenter.requestLoadMoreList();
        }));

        //loading
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry puts the loading indicator back before repeating the first-page request, so the
        // error view is replaced at once rather than when the reply arrives.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void hideLoading() {
        // Stops both indicators no matter which one is running, so this one method can end a first
        // load, a refresh or a load-more alike.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more state so load-more works again after a refresh; false
        // shows the no-more footer and stops further load-more gestures.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Indicators are finished first so a failed refresh or load-more does not leave its
        // spinner running behind the error view.
        hideLoading();
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {
        // The first load shows the full loading view, whereas later refreshes show only the pull
        // indicator.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }
}
