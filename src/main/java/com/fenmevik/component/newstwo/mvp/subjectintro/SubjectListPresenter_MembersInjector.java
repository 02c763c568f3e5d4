/*
 * Sets the three field-injected dependencies of a SubjectListPresenter after it has been
 * constructed. injectMembers takes one value from each provider and writes it through the static
 * setters. SubjectListPresenter_Factory also calls those setters directly when it builds a
 * presenter. The fields are written directly, so they must stay non-private in
 * SubjectListPresenter.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_MembersInjector implements MembersInjector<SubjectListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubjectListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubjectListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubjectListPresenter instance) {
    // Same order as the factory uses: error handler, app manager, then application; each call
    // takes a fresh value from every provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(SubjectListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so whatever the provider gives, null included, replaces the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SubjectListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SubjectListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
