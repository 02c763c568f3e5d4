/*
 * Sets the RxErrorHandler field of an ActivityListPresenter in one of two ways. injectMembers
 * takes a value from the provider on each call. The static setter is the one the presenter factory
 * calls right after constructing the presenter. The setter writes the package-private field
 * directly, so this class must stay in the presenter's package.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityListPresenter_MembersInjector implements MembersInjector<ActivityListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ActivityListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ActivityListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ActivityListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ActivityListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
