/*
 * Fragment-scoped Dagger component that builds the news-list graph from the app component and
 * NewsListFragmentModule, and fills the @Inject fields of either list fragment.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.SimpleNewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 描述 注册Component
 */

@FragmentScope
@Component(dependencies = AppComponent.class,modules = NewsListFragmentModule.class)
public interface NewsListFragmentComponent {

     void inject(NewsListFragment newsListFragment);

     void inject(SimpleNewsListFragment newsListFragment);

     @Component.Builder
     interface Builder{
          /**
           * The view bound here is the one provideLayoutManager reads its activity from, so it
           * must be supplied before build().
           */
          @BindsInstance
          Builder view(NewsListContract.View view);
          Builder appComponent(AppComponent appComponent);
          NewsListFragmentComponent build();
     }
}
