/*
 * Shows a paged news list in a RecyclerView, wrapped in a pull-to-refresh layout and a
 * loading/error/empty layout, and driven by SubjectTwoPresenter. Dagger fills the presenter,
 * adapter and grid layout manager in setupFragmentComponent, ButterKnife binds the three views,
 * and ARouter injection in onViewCreated copies id, name and type from the arguments. lazyLoadData
 * starts the first-page request; refresh and retry repeat it with the same id and type, while
 * load-more asks for the next page. The presenter answers through the View callbacks, which stop
 * the refresh animations and switch the loading layout's state.
 */
package com.fenmevik.component.newstwo.mvp.subject;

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
import com.fenmevik.component.newstwo.mvp.subject.di.DaggerSubjectComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>专题一排二个
 */
@Route(path = "/news/subject_two_list_fragment", name = "专题一排二个")
public class SubjectTwoFragment extends BaseLazyLoadFragment<SubjectTwoPresenter> implements NewsListContract.View {

  /**
   * Route arguments that ARouter injection copies from the arguments Bundle; they stay null until
   * onViewCreated has run that injection.
   */
  @Autowired(name = "id")
  String id;
  @Autowired(name = "name")
  String name;
  @Autowired(name = "type")
  String type;

  @Inject
  @Named("TwoManager")
  GridLayoutManager mLayoutManager;
  /**
   * The presenter injects a "TwoAdapter" as well and notifies it after changing its list, so this
   * field and the presenter's must resolve to one instance for updates to appear.
   */
  @Inject
  @Named("TwoAdapter")
  SubjectTwoAdapter mAdapter;

  @BindView(R2.id.loadinglayoutId)
  LoadingLayout loadingView;
  @BindView(R2.id.refreshLayoutId)
  SmartRefreshLayout refreshLayout;
  @BindView(R2.id.recyclerViewId)
  RecyclerView recyclerView;

  @Override
  protected int getLayoutId() {
    return R.layout.newstwo_fragment_subjecttwo;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app component with this fragment as the view, then injects the
    // presenter, adapter and layout manager.
    DaggerSubjectComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Fills id, name and type; lazy load, refresh and retry all send these fields to the
    // presenter.
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(mAdapter);

    // The lambdas read id and type when they fire, not when they are registered, so values
    // injected after initData are still used.
    refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.requestDailyList(id, type));
    refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.requestLoadMoreList());

    loadingView.setLoadingImage(R.mipmap.loading_news_list);
    // Retry switches back to the loading state before requesting the first page again.
    loadingView.setOnRetryClickListener(view -> {
      loadingView.showLoading();
      mPresenter.requestDailyList(id, type);
    });
  }

  @Override
  public void lazyLoadData() {
    loadingView.showLoading();
    mPresenter.requestDailyList(this.id, this.type);
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void hideLoading() {
    // Ends all three progress states: the loading layout shows content, and the refresh and
    // load-more animations are finished.
    loadingView.showContent();
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void hideLoading(boolean hasNext) {
    // true clears the no-more-data state so load-more works again after a refresh; false finishes
    // load-more and marks the list as having no more data.
    if (hasNext) {
      refreshLayout.resetNoMoreData();
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void showError() {
    // Marks no more data first so load-more stops, then shows the error view; showEmpty does the
    // same with the empty view.
    hideLoading(false);
    loadingView.showError();
  }

  @Override
  public void showEmpty() {
    hideLoading(false);
    loadingView.showEmpty();
  }
}
