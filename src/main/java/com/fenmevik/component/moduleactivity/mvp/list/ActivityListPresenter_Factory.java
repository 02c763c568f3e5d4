/*
 * Creates ActivityListPresenter instances for the component. get builds a new presenter from the
 * model and view providers, then fills its mErrorHandler field from the third provider. Because
 * construction and field injection are two separate steps, the handler is not yet set while the
 * constructor runs. newActivityListPresenter builds one from ready arguments and performs no field
 * injection, leaving mErrorHandler null until something sets it.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  private final Provider<ActivityListContract.Model> modelProvider;

  private final Provider<ActivityListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityListPresenter_Factory(Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ActivityListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ActivityListPresenter provideInstance(Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    ActivityListPresenter instance = new ActivityListPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction; skipping it leaves getEvents building its subscriber with a null
    // handler.
    ActivityListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ActivityListPresenter_Factory create(Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ActivityListPresenter newActivityListPresenter(ActivityListContract.Model model,
      ActivityListContract.View rootView) {
    return new ActivityListPresenter(model, rootView);
  }
}
