/*
 * Sets the presenter's three injected fields: error handler, application and app manager. Each
 * static inject method assigns one field, and WeatherPresenter_Factory calls them right after
 * construction. injectMembers sets all three from the stored providers and pulls a fresh value
 * from each on every call.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WeatherPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // Fields are set in the same order the factory uses; if a provider throws, the fields after it
    // stay unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WeatherPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field assignment, so the field must be reachable from this package; a null argument
    // is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
