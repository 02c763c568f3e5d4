/*
 * Builds a MyFactListWithHotPresenter from a model and a view, then sets its error handler field
 * through the members injector. get delegates to the static provideInstance, so each call pulls
 * fresh values from all three providers and returns a new presenter. Keeping a single presenter
 * depends on a caching wrapper such as the DoubleCheck the component applies.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListWithHotPresenter_Factory implements Factory<MyFactListWithHotPresenter> {
  private final Provider<MyFactListWithHotContract.Model> modelProvider;

  private final Provider<MyFactListWithHotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyFactListWithHotPresenter_Factory(Provider<MyFactListWithHotContract.Model> modelProvider, Provider<MyFactListWithHotContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyFactListWithHotPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MyFactListWithHotPresenter provideInstance(Provider<MyFactListWithHotContract.Model> modelProvider, Provider<MyFactListWithHotContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is set on an instance that already exists, so it can only be injected
    // after construction; a presenter from this line alone has no handler from this factory until
    // the next line runs.
    MyFactListWithHotPresenter instance = new MyFactListWithHotPresenter(modelProvider.get(), rootViewProvider.get());
    MyFactListWithHotPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MyFactListWithHotPresenter_Factory create(Provider<MyFactListWithHotContract.Model> modelProvider, Provider<MyFactListWithHotContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyFactListWithHotPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Unlike provideInstance, this leaves mErrorHandler untouched, so a caller that needs it set
   * must also call the members injector's injectMErrorHandler.
   */
  public static MyFactListWithHotPresenter newMyFactListWithHotPresenter(MyFactListWithHotContract.Model model, MyFactListWithHotContract.View rootView) {
    return new MyFactListWithHotPresenter(model, rootView);
  }
}
