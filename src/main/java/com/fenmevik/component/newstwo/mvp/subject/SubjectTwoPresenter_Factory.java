/*
 * Builds SubjectTwoPresenter instances for Dagger. get() calls the constructor with the model and
 * view from their providers, then sets the six injected fields through
 * SubjectTwoPresenter_MembersInjector's static setters. Each get() call builds a new presenter and
 * calls each of the eight providers once.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.app.Application;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectTwoPresenter_Factory implements Factory<SubjectTwoPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mOldDataProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mNewDataProvider;

  private final Provider<SubjectTwoAdapter> mAdapterProvider;

  public SubjectTwoPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SubjectTwoPresenter get() {
    // Delegates to the static provideInstance so that other code can build a presenter from the
    // same providers without an instance of this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  public static SubjectTwoPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider) {
    // Constructor injection comes first, so the fields set below are still null while the
    // constructor runs.
    SubjectTwoPresenter instance = new SubjectTwoPresenter(modelProvider.get(), rootViewProvider.get());
    // Each field is set once from its provider, in the same order
    // SubjectTwoPresenter_MembersInjector.injectMembers uses.
    SubjectTwoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubjectTwoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubjectTwoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The old and new lists go in as separate objects; after each first-page load the presenter
    // diffs one against the other.
    SubjectTwoPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    SubjectTwoPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    SubjectTwoPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static SubjectTwoPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider) {
    return new SubjectTwoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  public static SubjectTwoPresenter newSubjectTwoPresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SubjectTwoPresenter(model, rootView);
  }
}
