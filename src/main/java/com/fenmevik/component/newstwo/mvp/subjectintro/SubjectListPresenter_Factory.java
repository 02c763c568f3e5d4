/*
 * Creates SubjectListPresenter objects with all dependencies in place. provideInstance first
 * builds the presenter through its constructor with the model and view. It then fills the error
 * handler, app manager and application fields through SubjectListPresenter_MembersInjector, so the
 * presenter is complete when returned. Each get() repeats this and returns a new presenter.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_Factory implements Factory<SubjectListPresenter> {
  private final Provider<SubjectIntroContract.Model> modelProvider;

  private final Provider<SubjectIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubjectListPresenter_Factory(Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubjectListPresenter get() {
    // Every call asks all five providers again, so whatever they hand out at that moment goes into
    // the new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SubjectListPresenter provideInstance(
      Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor arguments are taken before the field providers are called; until the three
    // inject calls below have run, those fields stay null.
    SubjectListPresenter instance = new SubjectListPresenter(modelProvider.get(), rootViewProvider.get());
    SubjectListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubjectListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubjectListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none is called until get().
   */
  public static SubjectListPresenter_Factory create(
      Provider<SubjectIntroContract.Model> modelProvider,
      Provider<SubjectIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubjectListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Only the model and view are set on the returned presenter; its three injected fields stay null
   * until a members injector fills them.
   */
  public static SubjectListPresenter newSubjectListPresenter(SubjectIntroContract.Model model,
      SubjectIntroContract.View rootView) {
    return new SubjectListPresenter(model, rootView);
  }
}
