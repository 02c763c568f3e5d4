/*
 * Presenter of the activity list. getEvents asks the model for one page, runs the request on the
 * I/O scheduler and delivers the result on the main thread to the view, which receives either the
 * page's items or an error signal. The subscription is tied to the view's lifecycle. mErrorHandler
 * is injected after construction and feeds the error-handling subscriber, whose onError is
 * replaced here without calling super.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 每页 10 条,与列表页判断是否还有下一页的条数一致
     */
    public void getEvents(int page) {
        mModel.getEvents(page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<ActivityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<ActivityEntity>> entity) {
                        mRootView.hideLoading();
                        // A response that arrives but reports failure is shown the same way as a
                        // network error.
                        if (entity.isSuccess()) {
                            mRootView.loadEventsData(entity.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a later getEvents would build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
