/*
 * Sets the six @Inject fields of an existing SubjectTwoPresenter, calling each provider once per
 * injectMembers call in the same order as SubjectTwoPresenter_Factory. The static inject methods
 * each assign one field, and the factory calls them right after constructing the presenter.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.app.Application;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectTwoPresenter_MembersInjector implements MembersInjector<SubjectTwoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mOldDataProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mNewDataProvider;

  private final Provider<SubjectTwoAdapter> mAdapterProvider;

  public SubjectTwoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SubjectTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider) {
    return new SubjectTwoPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Works on a presenter that already exists; it leaves the model and view set by the constructor
   * as they are.
   */
  @Override
  public void injectMembers(SubjectTwoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    // mNewData is cleared and refilled on each first-page load and mOldData is the list it is
    // diffed against, so these two providers should give separate list objects.
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(SubjectTwoPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignments with no null checks; a null from a provider is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SubjectTwoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SubjectTwoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOldData(SubjectTwoPresenter instance,
      List<NewsListEntity.BlockBean> mOldData) {
    // Stores the list reference itself, so the presenter works directly on the provider's list
    // object.
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(SubjectTwoPresenter instance,
      List<NewsListEntity.BlockBean> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(SubjectTwoPresenter instance, SubjectTwoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
