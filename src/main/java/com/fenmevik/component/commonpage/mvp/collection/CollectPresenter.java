/*
 * Turns requests to add or remove a favourite into view callbacks. Each method asks the model for
 * the call, runs it on the IO scheduler, delivers the result on the main thread and ties the
 * subscription to the view's lifecycle. A response flagged as success triggers the matching
 * success callback. Any other response shows the server's message, and transport errors go to the
 * injected RxErrorHandler.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Adds and removes the user's favourites.
 */
public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor. It
     * is cleared in onDestroy, so favorite and deleteFavorite must be called before then.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    public void favorite(int id) {
        mModel.favorite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mRootView.isCollectSuccess();
                        } else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                });
    }

    public void deleteFavorite(int id) {
        mModel.deleteFavorite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mRootView.isDeleteCollectSuccess();
                        } else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the shared error handler once the presenter is finished.
        this.mErrorHandler = null;
    }
}
