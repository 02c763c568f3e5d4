/*
 * Both requests run on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle, so emissions stop when the view goes away. Errors go to the injected RxErrorHandler;
 * replies reach the view through loadAlbumData or showMessage.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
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
 * Loads an album and posts comments on it.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    public void fetch(int id) {
        mModel.fetch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Album>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Album> entity) {
                        // The album is shown only when the reply succeeds and carries data; a
                        // successful reply with no data falls into the message branch.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadAlbumData(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * @param pid       the comment answered, 0 for none
     * @param replyName the user answered, null for none
     */
    public void uploadComment(int id, String content, int pid, String replyName) {
        mModel.uploadComment(id, content, pid, replyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // The server message is shown whatever the outcome; nothing else on the
                        // screen is refreshed here.
                        mRootView.showMessage(entity.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; each subscriber already created took the handler when
        // it was built.
        this.mErrorHandler = null;
    }
}
