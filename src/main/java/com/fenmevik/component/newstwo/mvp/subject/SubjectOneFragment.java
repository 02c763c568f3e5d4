/*
 * Shows one subject's blocks in a RecyclerView, wrapped in a pull-to-refresh layout and a loading
 * layout, and acts as the NewsListContract view for SubjectOnePresenter. Dagger fills the
 * presenter, adapter and layout manager in setupFragmentComponent. ButterKnife binds the three
 * views, and ARouter fills id, name and type in onViewCreated. initData wires the list and its
 * listeners, and lazyLoadData starts the first request. The presenter answers through hideLoading,
 * hideLoading(boolean), showError and showEmpty, which switch the loading layout's state and close
 * the refresh and load-more indicators.
 */
package com.fenmevik.component.newstwo.mvp.subject;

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
import com.fenmevik.component.newstwo.mvp.subject.di.DaggerSubjectComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/news/subject_one_list_fragment", name = "专题一排一个")
public class SubjectOneFragment extends BaseLazyLoadFragment<SubjectOnePresenter> implements NewsListContract.View {
    @Autowired(name = "type")
    String type;
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @Autowired(name = "name")
    String name;
    /**
     * Carries the same qualifier as the presenter's adapter field. The presenter's notify calls
     * reach this RecyclerView only if the component hands both sides the same instance.
     */
    @Inject
    @Named("OneAdapter")
    SubjectOneAdapter mAdapter;
    @Inject
    @Named("OneManager")
    LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_subjectone;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSubjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Fills type, id and name from the fragment arguments. lazyLoadData and the refresh and
        // retry listeners all read these fields, so they are null until this line runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        // The loading state goes up before the request. The presenter's callbacks later switch it
        // to content, empty or error.
        mPresenter.requestDailyList(id,type);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh restarts from page 1 with the same id and type, so it replaces the list
        // rather than appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id,type));
        // Load-more asks for the next page only if the presenter's last page set hasNext.
        // Otherwise the presenter just closes the indicator through hideLoading().
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // After an error, retry shows the spinner again and repeats the first-page request.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void hideLoading() {
        // Closes both indicators without touching the no-more-data state, which
        // hideLoading(boolean) sets separately.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasNext) {
        // true re-enables load-more after a fresh page. false puts the footer into its
        // no-more-data state, and further load-more triggers stop.
        if (hasNext) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Errors and empty results also lock load-more, so paging can't continue past a failed or
        // empty list.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
