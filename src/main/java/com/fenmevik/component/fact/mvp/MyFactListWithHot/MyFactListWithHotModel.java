/*
 * Fetches one page of the user's tips and hot items. It obtains the FactDataService Retrofit
 * interface from the repository manager and calls userTipsAndHot. The Observable is returned
 * without being subscribed, so the presenter chooses threads, retries and error handling.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * With activity scope, one screen's component reuses a single model.
 */
@ActivityScope
public class MyFactListWithHotModel extends BaseModel  implements MyFactListWithHotContract.Model{

    @Inject
    public MyFactListWithHotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<TipAndHot>>> getUserTips(int page,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class)
                .userTipsAndHot(page,pageSize);
    }
}
