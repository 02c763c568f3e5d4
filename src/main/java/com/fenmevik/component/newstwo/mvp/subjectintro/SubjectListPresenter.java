/*
 * Loads the first page of a subject's list and reports the outcome to the view. getSubjectIntro
 * resets the page to 1 and runs the model's request off the main thread. It retries failures and
 * delivers the result on the main thread, tied to the view's lifecycle. The error handler, app
 * manager and application are injected after construction and are dropped in onDestroy.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SubjectListPresenter extends BasePresenter<SubjectIntroContract.Model, SubjectIntroContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    private boolean hasNext = false;
    private int page = 1;
    private String loadMoreId;
    private int recommendPos = -1;
    private int livePos = -1;

    @Inject
    public SubjectListPresenter(SubjectIntroContract.Model model, SubjectIntroContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 第一次加载
     */
    public void getSubjectIntro(String categoryId) {
        page = 1;
        // The request runs on an io thread; RetryWithDelay(2, 1) retries a failed call up to two
        // times, one second apart, before the error reaches onError.
        mModel.getSubjectIntro(categoryId, null, page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        // A response that arrives but reports failure shows the empty state; only
                        // a thrown error leads to showError.
                        if (entity.isSuccess()) {
                            mRootView.loadSubjectIntroData(entity.getData());
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the RxErrorHandler first, then the view switches
                        // to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected references are then cleared so the presenter stops
        // holding the application and app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    private void refreshRecyclerView() {
    }
}
