/*
 * Connects the short video screen to its data: the model fetches one ShortVideo by id as an
 * Observable, and the view receives it through setVideo.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DouShortVideoContract {
    interface View extends IView {
        void setVideo(ShortVideo video);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ShortVideo>> requestVideo(String id);
    }
}
