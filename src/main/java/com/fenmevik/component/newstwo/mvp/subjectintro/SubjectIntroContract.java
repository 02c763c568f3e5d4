/*
 * Defines the two halves of the subject-intro screen. The View shows one NewsListEntity, signals
 * an empty result and exposes its Activity and FragmentManager. The Model fetches the intro as an
 * Observable of BaseEntity for a subject id, a sort key and a page number.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SubjectIntroContract {

    interface View extends IView {
        FragmentManager getSubjectFragmentManager();

        void loadSubjectIntroData(NewsListEntity newsListEntity);

        void showEmpty();
        Activity getActivity();

        /**
         * Has an empty default: the screen shows nothing for a failed load.
         */
        default void showError() {
        }
    }

    interface Model extends IModel {
        /**
         * Nothing is emitted until the returned Observable is subscribed, so the caller chooses
         * the threads and handles errors.
         */
        Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String subjectId, String sort, int page);
    }

}
