/*
 * Declares the fragment-scoped component that injects LiveNavigationFragment, using
 * LiveNavigationFragmentModule and taking app-wide objects from AppComponent. Its builder binds
 * the view instance directly into the graph and needs both view and appComponent before build.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveContract;
import com.fenmevik.component.newstwo.mvp.horizontallive.LiveNavigationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveNavigationFragmentModule.class, dependencies = AppComponent.class)
public interface LiveNavigationFragmentComponent {
    void inject(LiveNavigationFragment view);


    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(HorizontalLiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveNavigationFragmentComponent build();
    }
}
