/*
 * Declares the activity-scoped component that injects MyFactListWithHotActivity using
 * MyFactListWithHotModule plus objects exposed by AppComponent. Its builder must receive the view,
 * bound as an instance, and the AppComponent before build succeeds.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotActivity;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyFactListWithHotModule.class, dependencies = AppComponent.class)
public interface MyFactListWithHotComponent {
    void inject(MyFactListWithHotActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyFactListWithHotContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFactListWithHotComponent build();
    }
}
