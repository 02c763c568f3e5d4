/*
 * Loads the news list for the fragment in pages through the model and writes the results into the
 * shared mNewData list that backs the injected adapter. requestDailyList must run first: it
 * records the id and type and resets page to 1, and requestLoadMoreList reuses that id with the
 * next page number. Both requests subscribe on the io scheduler, deliver on the main thread, are
 * bound to the view's lifecycle and report failures through the injected RxErrorHandler. The
 * hasNext flag is set from each response's block count and decides whether load-more sends a
 * request at all.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>专题一排二个Presenter
 */
@FragmentScope
public class SubjectTwoPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
  /**
   * Passed to each ErrorHandleSubscriber, which reports the request's errors through it.
   */
  @Inject
  RxErrorHandler mErrorHandler;
  //app框架基类，可以管理所有activity
  @Inject
  AppManager mAppManager;
  //全局唯一上下文
  @Inject
  Application mApplication;
  //列表Adapter
  @Inject
  @Named("TwoAdapter")
  SubjectTwoAdapter mAdapter;
  //带有Diff数据源
  @Inject
  @Named("OldData")
  List<NewsListEntity.BlockBean> mOldData;
  /**
   * The list the adapter shows; a first-page load replaces its contents and load-more appends to
   * it.
   */
  @Inject
  @Named("NewData")
  List<NewsListEntity.BlockBean> mNewData;

  //是否有下一页
  private boolean hasNext = false;
  //页面
  private int page = 1;
  /**
   * Id saved by requestDailyList so that later load-more calls ask for pages of the same list.
   */
  private String loadMoreId;
  private String mType;

  @Inject
  public SubjectTwoPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
    super(model, rootView);
  }

  //请求首页数据（第一页）
  public void requestDailyList(String id, String type) {
    Log.i("SubjectTwo", id + "====zzczxc");
    mType = type;
    loadMoreId = id;
    // A new first-page request restarts paging, so later load-mores continue from page 2.
    page = 1;
    // Retries up to twice, with a delay argument of 1, before the error reaches the subscriber.
    mModel.getNewsList(loadMoreId, page)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))
            .doOnSubscribe(disposable -> {
              //如果数据源是空，那么显示加载loading
              if (mNewData.isEmpty()) {
                // Over existing content only the pull-to-refresh animation shows, without
                // switching the whole layout to loading.
                mRootView.showLoading();
              }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
              @Override
              public void onNext(BaseEntity<NewsListEntity> entity) {
                //判断不为空
                LinkedList<NewsListEntity.BlockBean> block =
                        entity == null || entity.getData() == null ? null : entity.getData().getBlock();
                // An empty or missing block keeps the current list and hasNext unchanged and only
                // stops the progress indicators.
                if (block == null || block.isEmpty()) {
                  mRootView.hideLoading();
                  return;
                }
                mNewData.clear();
                for (NewsListEntity.BlockBean bean : block) {
                  // A page holding 8 or more blocks counts as full and enables load-more; 5 blocks
                  // sets hasNext to false.
                  hasNext = block.size() >= 8;
                  mNewData.add(bean);
                }
                mAdapter.notifyDataSetChanged();
                // Sets the no-more-data state from hasNext, then ends the content, refresh and
                // load-more indicators.
                mRootView.hideLoading(hasNext);
                mRootView.hideLoading();
                refreshRecyclerView();
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                // After the handler has reported the error, the view shows its error state and
                // load-more is marked finished.
                mRootView.showError();
              }
            });
  }

  //加载更多
  public void requestLoadMoreList() {
    // When hasNext is false no request is sent; the else branch only stops the load-more
    // animation.
    if (hasNext) {
      // page is incremented before the call and rolled back on failure, so a failed page is
      // requested again on the next load-more.
      mModel.getNewsList(loadMoreId, ++page)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(3, 2))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                @Override
                public void onNext(BaseEntity<NewsListEntity> entity) {
                  // A missing or empty block list ends paging.
                  if (entity == null || entity.getData() == null || entity.getData().getBlock() == null
                          || entity.getData().getBlock().isEmpty()) {
                    // hasNext becomes false, so the next load-more goes straight to the else
                    // branch.
                    hasNext = false;
                    return;
                  }
                  LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                  if (block.size() < 1) {
                    hasNext = false;
                    mRootView.hideLoading(hasNext);
                    return;
                  }
                  // Appends to the current list, keeping earlier pages in place.
                  for (NewsListEntity.BlockBean bean : block) {
                    hasNext = block.size() >= 8;
                    mNewData.add(bean);
                  }
                  mAdapter.notifyDataSetChanged();
                  mRootView.hideLoading(hasNext);
                }

                @Override
                public void onError(Throwable t) {
                  super.onError(t);
                  page--;
                }
              });
    } else {
      mRootView.hideLoading();
    }
  }

  @Override
  public void onDestroy() {
    // After the base teardown, drops the adapter, the old-data list and the injected services.
    super.onDestroy();
    mAdapter = null;
    mOldData = null;
    mErrorHandler = null;
    mAppManager = null;
    mApplication = null;
  }

  //RecyclerView数据变动
  private void refreshRecyclerView() {
    // Compares the OldData list with mNewData through DiffCallBack and sends the resulting item
    // changes to the adapter.
    DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData)).dispatchUpdatesTo(mAdapter);
  }
}
