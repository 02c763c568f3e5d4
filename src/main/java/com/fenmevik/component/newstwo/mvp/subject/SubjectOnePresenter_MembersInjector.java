/*
 * Sets SubjectOnePresenter's six @Inject fields: the error handler, app manager, application, the
 * OldData and NewData block lists, and the OneAdapter adapter. injectMembers reads each provider
 * once and assigns the fields in declaration order. The static setters do the same assignments and
 * are what SubjectOnePresenter_Factory calls after constructing a presenter. These setters write
 * package-private fields directly, so this class must stay in the presenter's package.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.app.Application;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectOnePresenter_MembersInjector implements MembersInjector<SubjectOnePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mOldDataProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mNewDataProvider;

  private final Provider<SubjectOneAdapter> mAdapterProvider;

  public SubjectOnePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectOneAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SubjectOnePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectOneAdapter> mAdapterProvider) {
    return new SubjectOnePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Fills an existing presenter, for example one built by the plain constructor. Calling it again
   * replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(SubjectOnePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    // If the two list providers are swapped where this injector is created, mOldData and mNewData
    // trade places with no type error.
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(SubjectOnePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SubjectOnePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SubjectOnePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Sets the list that refreshRecyclerView passes to DiffCallBack as the old side.
   */
  public static void injectMOldData(SubjectOnePresenter instance, List<NewsListEntity.BlockBean> mOldData) {
    instance.mOldData = mOldData;
  }

  /**
   * Sets the list that the requests clear, refill and append to, and the diff's new side.
   */
  public static void injectMNewData(SubjectOnePresenter instance, List<NewsListEntity.BlockBean> mNewData) {
    instance.mNewData = mNewData;
  }

  /**
   * Sets the adapter reference that the presenter's onDestroy later nulls.
   */
  public static void injectMAdapter(SubjectOnePresenter instance, SubjectOneAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
