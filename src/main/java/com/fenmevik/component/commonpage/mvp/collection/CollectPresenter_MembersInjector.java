/*
 * Fills CollectPresenter's injected field after construction. injectMembers pulls a handler from
 * its provider, while the static injectMErrorHandler lets other builders set a handler they
 * already hold.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_MembersInjector implements MembersInjector<CollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CollectPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectMErrorHandler(CollectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
