/*
 * Loads a subject's blocks page by page from NewsListContract.Model into the mNewData list shown
 * by SubjectOneAdapter. requestDailyList must run first: it stores id and type, resets page to 1
 * and replaces the list. requestLoadMoreList reuses the stored id, advances page and appends. Both
 * requests run on an io thread, retry on failure, deliver on the main thread and are bound to the
 * view's lifecycle. hasNext, taken from the last successful page, decides whether a load-more
 * request is sent at all. It is also passed to the view, so the footer can allow or stop paging.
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

@FragmentScope
public class SubjectOnePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    @Named("OldData")
    List<NewsListEntity.BlockBean> mOldData;
    @Inject
    @Named("NewData")
    List<NewsListEntity.BlockBean> mNewData;
    @Inject
    @Named("OneAdapter")
    SubjectOneAdapter mAdapter;
    /**
     * Holds the last requested page number. A refresh resets it to 1, each load-more increments it
     * before the call, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Keeps the id from the last requestDailyList call so load-more pages ask for the same
     * subject.
     */
    private String loadMoreId;
    private String mType;
    /**
     * Starts false, so load-more sends nothing until a first page of at least 8 blocks has
     * arrived.
     */
    private boolean hasNext = false;

    @Inject
    public SubjectOnePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void requestDailyList(String id, String type) {
        Log.i("SubjectOne", id + "====zzczxc");
        mType = type;
        loadMoreId = id;
        page = 1;
        mModel.getNewsList(id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The loading view shows only while the list is empty, so a pull-to-refresh
                    // over existing rows keeps them on screen.
                    if (mNewData.isEmpty()) {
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
                    public void onNext(BaseEntity<NewsListEntity> eBaseEntity) {
                        // A null payload and a null block list are both treated like an empty
                        // page.
                        LinkedList<NewsListEntity.BlockBean> block = eBaseEntity.getData() == null ? null : eBaseEntity.getData().getBlock();
                        if (block == null || block.isEmpty()) {
                            // An empty first page only closes the loading state. Rows already in
                            // mNewData stay, and hasNext keeps its previous value.
                            mRootView.hideLoading();
                        } else {
                            // A refresh replaces the list: clear it, then refill it from this
                            // page.
                            mNewData.clear();
                            for (NewsListEntity.BlockBean blockBean : block) {
                                // hasNext is true when the page holds 8 or more blocks. For
                                // example, 8 blocks gives true and 7 gives false, so a shorter
                                // page counts as the last one.
                                hasNext = (block.size() >= 8);
                                mNewData.add(blockBean);
                            }
                            mAdapter.notifyDataSetChanged();
                            // The paging flag reaches the view before hideLoading() closes the
                            // indicators.
                            mRootView.hideLoading(hasNext);
                            mRootView.hideLoading();
                            // Also computes a DiffUtil diff of mOldData against mNewData and
                            // dispatches the updates to the adapter.
                            refreshRecyclerView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has processed the throwable, the view shows its
                        // error state, which also locks load-more.
                        mRootView.showError();
                    }
                });
    }

    public void requestLoadMoreList() {
        // Without a next page no request is made, and the view's indicators are just closed.
        if (hasNext) {
            // ++page advances before the call. After a refresh, the first load-more therefore asks
            // for page 2.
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
                        public void onNext(BaseEntity<NewsListEntity> eBaseEntity) {
                            // A null value at any level, or an empty block list, ends paging.
                            if (eBaseEntity == null || eBaseEntity.getData() == null || eBaseEntity.getData().getBlock() == null || eBaseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                LinkedList<NewsListEntity.BlockBean> block = eBaseEntity.getData().getBlock();
                                if (block.size() < 1) {
                                    hasNext = false;
                                    mRootView.hideLoading(hasNext);
                                    return;
                                }
                                // Appends to the existing rows. A page of 8 or more blocks keeps
                                // hasNext true.
                                for (NewsListEntity.BlockBean blockBean : block) {
                                    hasNext = (block.size() >= 8);
                                    mNewData.add(blockBean);
                                }
                                mAdapter.notifyDataSetChanged();
                                mRootView.hideLoading(hasNext);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Rolls page back so the next load-more asks for the same page again.
                            // hasNext is left as it was.
                            page--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * DiffCallBack compares mOldData with mNewData, and the resulting updates go to the adapter
     * that displays mNewData.
     */
    private void refreshRecyclerView() {
        DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData)).dispatchUpdatesTo(mAdapter);
    }
}
