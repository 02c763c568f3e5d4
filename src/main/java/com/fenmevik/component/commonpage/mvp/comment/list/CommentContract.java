/*
 * Contracts for the comment list. The view shows a loaded list or an error and exposes its
 * activity, and the model fetches the comments of an item and posts a new one, both as RxJava
 * Observables.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

public interface CommentContract {
    interface View extends IView {
        /**
         * CommitCommentModule reads this activity to build the comment dialog and the share
         * helper.
         */
        Activity getActivity();

        void loadComment(LinkedList<CommentEntity> list);

        void loadErrorComment();

        /**
         * The server's answer to a posted comment; the comment bar overrides it.
         */
        default void afterCommitComment(BaseEntity entity) {
        }
    }

    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(String id);

        Observable<BaseEntity> uploadComment(String id, String content, int pid, String replyName);
    }
}
