/*
 * Dagger component that injects the two subject fragments, taking app-wide bindings from
 * AppComponent and fragment-scoped ones from SubjectModule. The builder needs both the
 * NewsListContract.View and the AppComponent before build() is called.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneFragment;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {SubjectModule.class})
@FragmentScope
public interface SubjectComponent {

    void inject(SubjectOneFragment oneFragment);

    void inject(SubjectTwoFragment twoFragment);

    @Component.Builder
    interface Builder {

        /**
         * The view bound here is the one that SubjectModule's layout-manager providers read the
         * Activity from.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubjectComponent build();
    }

}
