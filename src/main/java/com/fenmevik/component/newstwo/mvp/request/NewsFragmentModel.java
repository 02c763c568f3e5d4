/*
 * Model shared by the navigation and news list contracts: each method gets the NewsListService
 * Retrofit interface from the repository manager and returns its Observable without subscribing,
 * so threading, retries and error handling are left to whoever subscribes. No state is kept beyond
 * the inherited repository manager.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @desc : 导航栏及列表模型
 */

@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsNavigationContract.Model, NewsListContract.Model {

    /**
     * The repository manager comes from the injector and is kept by BaseModel as
     * mRepositoryManager, which every method here reads.
     */
    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String scene) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(scene);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList(id, page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList2(String id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList(id, page, pageSize);
    }

    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(url, map);
    }

    @Override
    public Observable<BaseEntity> sort(String sort, String cancelSort, String type) {
        // type goes to the server untouched, so its format is the caller's concern.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(sort, cancelSort, type);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }

}
