/*
 * Supplies the fragment-scoped objects for the live navigation screen: an empty block list, a
 * pager adapter over that list and an empty fragment list, plus a binding that lets
 * NewsFragmentModel serve as NewsListContract.Model.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveContract;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveNavAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class LiveNavigationFragmentModule {
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);


    @FragmentScope
    @Provides
    static List<NewsListEntity.BlockBean> providesLiveNav(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HorizontalLiveNavAdapter provideFragmentPagerAdapter(HorizontalLiveContract.View view,List<NewsListEntity.BlockBean> data){
        return new HorizontalLiveNavAdapter(view.getViewFragmentManager(),data);
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragmentList(){
        return new ArrayList<>();
    }
}
