/*
 * Declares the fragment-scoped injector for the submit screen. It takes its own bindings from
 * FactSubmitModule and shared services from AppComponent, and its builder needs both the view and
 * the app component before build.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FactSubmitModule.class, dependencies = AppComponent.class)
public interface FactSubmitComponent {
    void inject(FactSubmitFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so anything in this component that asks for
         * FactSubmitContract.View gets this very object.
         */
        @BindsInstance
        Builder view(FactSubmitContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactSubmitComponent build();
    }
}
