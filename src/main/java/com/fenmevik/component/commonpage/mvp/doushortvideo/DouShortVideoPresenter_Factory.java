/*
 * Builds DouShortVideoPresenter for Dagger in two steps: it first calls the constructor with the
 * model and the view, then sets the RxErrorHandler field through
 * DouShortVideoPresenter_MembersInjector. Each get call builds a new presenter and takes fresh
 * values from all three providers.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_Factory implements Factory<DouShortVideoPresenter> {
  private final Provider<DouShortVideoContract.Model> modelProvider;

  private final Provider<DouShortVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DouShortVideoPresenter_Factory(Provider<DouShortVideoContract.Model> modelProvider, Provider<DouShortVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DouShortVideoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static DouShortVideoPresenter provideInstance(Provider<DouShortVideoContract.Model> modelProvider, Provider<DouShortVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The presenter receives the error handler as an injected field rather than as a constructor
    // argument, so the handler is set here, just before the instance is returned. Until this line,
    // mErrorHandler is null.
    DouShortVideoPresenter instance = new DouShortVideoPresenter(modelProvider.get(), rootViewProvider.get());
    DouShortVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static DouShortVideoPresenter_Factory create(Provider<DouShortVideoContract.Model> modelProvider, Provider<DouShortVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DouShortVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
