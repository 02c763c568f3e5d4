/*
 * Declares the two sides of the navigation MVP screen. The model returns RxJava Observables for
 * the menu list, the top advert and sort requests, and the view exposes tab refresh, error display
 * and access to its host activity and fragment manager.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void refreshTabLayout();

        Context getViewActivity();

        FragmentManager getViewFragmentManager();

        void showError();

        /**
         * Does nothing by default, so views that show no top advert need not override it.
         */
        default void advertTopSuccess(String imageUrl) {
        }
    }

    //必须要Model层实现此接口
    interface Model extends IModel {
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type);

        Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

        /**
         * Returns a bare BaseEntity with no payload type, so callers can read only the response
         * wrapper.
         */
        Observable<BaseEntity> sort(String sort, String cancelSort, String type);
    }
}
