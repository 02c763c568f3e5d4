/*
 * Sets the presenter's mErrorHandler field for Dagger: injectMembers takes a handler from the
 * provider and passes it to the static injectMErrorHandler, which the presenter factory also calls
 * directly.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_MembersInjector implements MembersInjector<DouShortVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DouShortVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DouShortVideoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DouShortVideoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DouShortVideoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(DouShortVideoPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must stay non-private for this class to compile.
    instance.mErrorHandler = mErrorHandler;
  }
}
