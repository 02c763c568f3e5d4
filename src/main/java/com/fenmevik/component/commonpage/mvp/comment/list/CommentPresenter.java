/*
 * Fetches an item's comments and sends new ones through the model, then passes the results to the
 * view. Both requests run on the io scheduler and deliver their callbacks on the main thread.
 * RxLifecycleUtils ties each request to the view's lifecycle. Errors go to the injected
 * RxErrorHandler, which is released in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists an item's comments and posts new ones.
 */
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passes the list on only when the response is successful and carries data. A failed response,
     * null data or a thrown error all lead to loadErrorComment. An empty but non-null list still
     * counts as success and is passed on.
     */
    public void requestComments(String id) {
        mModel.getComments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LinkedList<CommentEntity>> entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadComment(entity.getData());
                        } else {
                            mRootView.loadErrorComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared error handler does not
                        // handle this request's errors and only the view reacts.
                        mRootView.loadErrorComment();
                    }
                });
    }

    /**
     * @param pid       the comment answered, 0 for none
     * @param replyName the user answered, null for none
     */
    public void uploadComment(String id, String content, int pid, String replyName) {
        // Shows the server's message whatever the outcome. The presenter does not check isSuccess,
        // so afterCommitComment receives failed responses as well.
        mModel.uploadComment(id, content, pid, replyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.showMessage(entity.getMsg());
                        mRootView.afterCommitComment(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
