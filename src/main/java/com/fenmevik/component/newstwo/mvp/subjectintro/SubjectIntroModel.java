/*
 * Fetches a page of subject list data by asking the repository manager for the news list Retrofit
 * service and returning its observable unchanged.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SubjectIntroModel extends BaseModel implements SubjectIntroContract.Model {

    @Inject
    public SubjectIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String id, String sort, int page) {
        // The request is made only when the presenter subscribes; this method only builds the
        // observable.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getNewsList(id, null, page);
    }
}
