/*
 * Dagger component at fragment scope that injects the news, video and politics navigation
 * fragments, taking shared bindings from AppComponent and the rest from
 * NewsNavigationFragmentModule.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.PoliticsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsNavigationFragmentModule.class, dependencies = AppComponent.class)
public interface NewsNavigationFragmentComponent {
    void inject(NewsNavigationFragment fragment);

    void inject(VideoNavigationFragment fragment);

    void inject(PoliticsNavigationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The contract view is bound as an instance, so anything in this graph can ask for
         * NewsNavigationContract.View; build() needs it and the AppComponent set first.
         */
        @BindsInstance
        Builder view(NewsNavigationContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsNavigationFragmentComponent build();
    }
}
