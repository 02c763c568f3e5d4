/*
 * Loads a short video for the detail view: requestVideo subscribes to the model's observable on
 * the io scheduler, delivers results on the main thread and ties the subscription to the view's
 * lifecycle. A successful response with data goes to setVideo, any other response shows its
 * message, and stream errors go to the injected RxErrorHandler. mErrorHandler is set by field
 * injection after the constructor returns, so requestVideo cannot work from inside the
 * constructor.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the short video a page was opened with by id only.
 */
@ActivityScope
public class DouShortVideoPresenter extends BasePresenter<DouShortVideoContract.Model, DouShortVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DouShortVideoPresenter(DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
        super(model, rootView);
    }

    public void requestVideo(String id) {
        mModel.requestVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ShortVideo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ShortVideo> entity) {
                        // A success flag with null data still takes the failure branch and shows
                        // the server's message.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.setVideo(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so that the presenter no longer holds the handler after the page is
        // gone.
        this.mErrorHandler = null;
    }
}
