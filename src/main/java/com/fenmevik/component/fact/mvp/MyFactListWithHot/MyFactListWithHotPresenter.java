/*
 * Loads one page of the user's tips for the activity. getUserTips asks the model for ten items and
 * runs the request on the io scheduler. It retries failures, delivers results on the main thread
 * and binds to the view's lifecycle, so a destroyed screen receives nothing. The response's
 * success flag decides between loadUserTipData and loadUserTipError.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyFactListWithHotPresenter extends BasePresenter<MyFactListWithHotContract.Model,MyFactListWithHotContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyFactListWithHotPresenter(MyFactListWithHotContract.Model model, MyFactListWithHotContract.View rootView) {
        super(model, rootView);
    }

    public void getUserTips(int page) {
        // A page size of 10 matches the activity's rule that a page with fewer than 10 items is
        // the last one. RetryWithDelay(3, 2) resubscribes up to three times, 2 seconds apart,
        // before an error reaches onError.
        mModel.getUserTips(page,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<TipAndHot>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<TipAndHot>> tipAndHotList) {

                        // Spinners are stopped before the success check, so neither branch leaves
                        // a refresh or load-more indicator running.
                        mRootView.hideLoading();
                        if (tipAndHotList.isSuccess()) {
                            mRootView.loadUserTipData(tipAndHotList.getData());
                        } else {
                            mRootView.loadUserTipError();
                        }
                    }

                    // This override does not call super, so failures go to the view's error state
                    // rather than through the shared RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadUserTipError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the handler reference when the presenter is destroyed along with its screen.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
