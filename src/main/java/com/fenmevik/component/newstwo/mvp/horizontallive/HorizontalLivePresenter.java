/*
 * Loads the navigation blocks for a column and copies them into the injected block list and pager
 * adapter. It then asks the view to redraw its tabs and hide loading. requestNavigationData
 * fetches page 1 on an io thread, retries on error and delivers on the main thread, bound to the
 * view's lifecycle. Errors go through the error handler and then to the view's showError.
 * onDestroy nulls the adapter, error handler, app manager and application.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HorizontalLivePresenter extends BasePresenter<NewsListContract.Model, HorizontalLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    HorizontalLiveNavAdapter mAdapter;
    @Inject
    List<NewsListEntity.BlockBean> mBlockData;
    @Inject
    List<Fragment> fragments;

    @Inject
    public HorizontalLivePresenter(NewsListContract.Model model, HorizontalLiveContract.View rootView) {
        super(model, rootView);
    }

    public void requestNavigationData(String id) {
        HttpParams.getVerifyPath(mRootView.getViewActivity(), "publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsList(id, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        // A reply with no data or an empty block list leaves the tabs as they are,
                        // and loading is not hidden.
                        if (newsListEntityBaseEntity.getData() == null || newsListEntityBaseEntity.getData().getBlock().size() == 0) {
                            return;
                        }
                        LinkedList<NewsListEntity.BlockBean> block = newsListEntityBaseEntity.getData().getBlock();
                        // Without an injected list there is nowhere to copy the blocks, so the
                        // reply is dropped.
                        if (mBlockData == null) {
                            return;
                        }
                        // The list is refilled in place, so anyone holding this same list object,
                        // including the adapter after setData, sees the new blocks. For example, 5
                        // old blocks and a reply with 3 leave exactly 3.
                        mBlockData.clear();
                        mBlockData.addAll(block);
                        mAdapter.setData(mBlockData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
