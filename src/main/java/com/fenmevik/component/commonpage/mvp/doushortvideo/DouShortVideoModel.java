/*
 * Fetches one short video by id: requestVideo gets the Retrofit DouShortVideoService from the
 * repository manager and returns its Observable unchanged, leaving threading and subscription to
 * the presenter.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DouShortVideoModel extends BaseModel implements DouShortVideoContract.Model {

    @Inject
    public DouShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ShortVideo>> requestVideo(String id) {
        // Nothing is sent to the server until a subscriber attaches in the presenter.
        return mRepositoryManager.obtainRetrofitService(DouShortVideoService.class).shortVideo(id);
    }
}
