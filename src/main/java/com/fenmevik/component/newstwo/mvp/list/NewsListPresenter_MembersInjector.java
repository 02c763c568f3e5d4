/*
 * Sets the six field dependencies of an existing NewsListPresenter. injectMembers resolves each
 * provider and assigns through the static setters, in the same order the presenter factory uses;
 * those setters are shared with the factory, so both paths write the fields the same way.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * mNewData and mOldData are both List<ViewTypeItem>; nothing in the types stops them from being
   * swapped, so the argument order in the constructor and in create must match.
   */
  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  public NewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mOldDataProvider = mOldDataProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    return new NewsListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAdapterProvider, mAppManagerProvider, mNewDataProvider, mOldDataProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // Each call resolves every provider again, so injecting twice gets whatever the providers hand
    // out then, which is a new object unless they cache.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
  }

  /**
   * Direct field writes: the presenter's fields must stay non-private for these setters to reach
   * them.
   */
  public static void injectMErrorHandler(NewsListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(NewsListPresenter instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAppManager(NewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the list reference as given, so the presenter works on the same list object the
   * provider returned.
   */
  public static void injectMNewData(NewsListPresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMOldData(NewsListPresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }
}
