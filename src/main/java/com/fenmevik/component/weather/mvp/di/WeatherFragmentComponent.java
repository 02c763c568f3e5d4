/*
 * Declares the fragment-scoped component for WeatherFragment, built on AppComponent and
 * WeatherFragmentModule; the builder needs both the view and the AppComponent before build.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WeatherFragmentModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {
    void inject(WeatherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed view itself is supplied wherever WeatherContract.View is injected.
         */
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
