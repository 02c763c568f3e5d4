/*
 * Declares what the list presenter may call on its screen and on its data source; the model
 * methods return Observables of BaseEntity-wrapped payloads for the caller to subscribe to.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract tying the news list views to the list model.
 */
public interface NewsListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showError();

        void showEmpty();

        /**
         * Footer state after a page: true keeps load-more on, false shows no more data.
         */
        default void hideLoading(boolean hasMore) {
        }

        Activity getActivity();
    }

    //必须要Model层实现此接口
    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page);

        /**
         * Like getNewsList, but the caller also chooses the page size.
         */
        Observable<BaseEntity<NewsListEntity>> getNewsList2(String id, int page, int pageSize);

        /**
         * Takes a url and a string map of parameters from the caller rather than an id and a page.
         */
        Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> map);
    }
}
