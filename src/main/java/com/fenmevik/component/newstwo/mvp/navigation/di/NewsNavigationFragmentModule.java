/*
 * Supplies the Dagger bindings for the navigation screen. The model interface is bound to
 * NewsFragmentModel. One empty list each for selected channels, unselected channels and fragments
 * is created per fragment scope. The adapter is built from the view's fragment manager and that
 * same selected-channel list, so items later added to the list are what the adapter works on, with
 * no new injection.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class NewsNavigationFragmentModule {

    @Binds
    abstract NewsNavigationContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideSelectData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideUnSelectData() {
        return new ArrayList<>();
    }

    /**
     * This needs a View binding in the enclosing component; getViewFragmentManager is called once,
     * when the scoped adapter is first created.
     */
    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideNavigationAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> data) {
        return new NewsNavigationAdapter(view.getViewFragmentManager(), data);
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragmentList() {
        return new ArrayList<>();
    }
}
