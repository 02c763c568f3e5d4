/*
 * Sets the RxErrorHandler field of a presenter that is already built. The value comes either from
 * a stored provider through injectMembers, or is passed directly to the static
 * injectMErrorHandler, which the presenter factory calls right after construction.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListWithHotPresenter_MembersInjector implements MembersInjector<MyFactListWithHotPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyFactListWithHotPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyFactListWithHotPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyFactListWithHotPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyFactListWithHotPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MyFactListWithHotPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must be visible within this package; any value
    // passed, including null, overwrites what was there.
    instance.mErrorHandler = mErrorHandler;
  }
}
