/*
 * Builds WeatherPresenter instances from five providers. The model and view go into the
 * constructor; the error handler, application and app manager are then set as fields through
 * WeatherPresenter_MembersInjector. Every get pulls fresh values from all five providers and
 * constructs a new presenter, and any caching is left to the caller's wrapper.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  /**
   * Typed as the interface; the component passes its WeatherModel provider here through a raw
   * cast.
   */
  private final Provider<WeatherContract.Model> modelProvider;

  private final Provider<WeatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_Factory(Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static WeatherPresenter provideInstance(Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments come first and field injection after, so the three injected fields are
    // still unset while the constructor runs.
    WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched until get runs.
   */
  public static WeatherPresenter_Factory create(Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds with model and view only; the three injected fields stay unset unless the caller sets
   * them.
   */
  public static WeatherPresenter newWeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
