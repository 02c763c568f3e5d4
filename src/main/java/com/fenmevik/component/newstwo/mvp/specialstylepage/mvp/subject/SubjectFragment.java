/*
 * Shows a two-column grid of news items for one topic, whose id, name and type arrive as route
 * arguments. Dagger fills mPresenter and mAdapter through setupFragmentComponent, and ARouter
 * fills the route fields in onViewCreated. lazyLoadData then shows the spinner and asks the
 * presenter for the first list. The presenter answers through the NewsListContract.View callbacks:
 * hideLoading ends the spinners and reveals the content, hideLoading(boolean) sets or clears the
 * no-more-data footer, and showError or showEmpty switch the loading layout to the matching state.
 * Pull-to-refresh and retry repeat the first request, and scrolling to the end asks for the next
 * page.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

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
 * 聚合专题页
 */
@Route(path = "/news/news_subject_list_fragment",name = "聚合专题")
public class SubjectFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    /**
     * Wraps the list and switches between the loading, content, error and empty states; its retry
     * click is wired in initData.
     */
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * ARouter fills this from the route argument with the same key, so it is null until
     * onViewCreated runs. Together with type, it is passed to every first-page request.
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
        // Hands this fragment in as the view, then injects mPresenter and mAdapter into it.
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
        // Copies the route arguments into id, name and type. The refresh and retry lambdas read
        // these fields when they fire, not when they are set up, so they see the injected values.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        // requestLoadMoreList gets no id or type, so the presenter alone decides which page comes
        // next.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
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
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears a no-more-data mark left by an earlier reply, so loading more works again.
        // false stops the load-more footer and marks the list as ended.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Marks the list as ended before showing the retry view, so no load-more is offered on a
        // failed page.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
