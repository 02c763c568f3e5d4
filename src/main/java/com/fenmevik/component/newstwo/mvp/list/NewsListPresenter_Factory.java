/*
 * Builds a NewsListPresenter: the model and the view go through the constructor, and the other six
 * dependencies are set as fields afterwards through NewsListPresenter_MembersInjector. Every call
 * to get builds a new presenter; the component wraps this factory in DoubleCheck so that only the
 * first is kept. The two List<ViewTypeItem> providers share one type and differ only by position,
 * so their argument order must be kept at every call site.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Both lists have the same type; mNewData is the one the component's adapter is also built from.
   */
  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  public NewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mOldDataProvider = mOldDataProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Delegates to the static form, which holds the actual building steps.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAdapterProvider, mAppManagerProvider, mNewDataProvider, mOldDataProvider);
  }

  public static NewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    // The constructor receives only model and view; any constructor code that reads the injected
    // fields sees them still unset, since they are assigned only after it returns.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is resolved here, once per presenter; a provider that throws aborts the build,
    // so no half-filled presenter is returned.
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    NewsListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    return instance;
  }

  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider) {
    return new NewsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAdapterProvider, mAppManagerProvider, mNewDataProvider, mOldDataProvider);
  }

  /**
   * Builds with the constructor alone, leaving all six fields for the caller to inject.
   */
  public static NewsListPresenter newNewsListPresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
