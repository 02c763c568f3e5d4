/*
 * Creates a NewsNavigationPresenter by constructor injection of the model and view, then field
 * injection of the error handler, application, app manager, adapter, fragment list and the
 * selected and unselected menu lists. get() delegates to the static provideInstance, which takes
 * each provider's value once and hands the fields to NewsNavigationPresenter_MembersInjector. The
 * factory itself caches nothing; caching comes from wrapping it in DoubleCheck, as
 * DaggerNewsNavigationFragmentComponent does.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing Factory lets the component wrap this in DoubleCheck.provider and treat it like any
 * other Provider.
 */
public final class NewsNavigationPresenter_Factory implements Factory<NewsNavigationPresenter> {
  private final Provider<NewsNavigationContract.Model> modelProvider;

  private final Provider<NewsNavigationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  public NewsNavigationPresenter_Factory(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  /**
   * Builds a fresh presenter on every call. Two calls give two presenters holding whatever
   * instances the providers return, for example the same scoped adapter twice.
   */
  @Override
  public NewsNavigationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Each provider is read exactly once, so a provider that creates a new object on each get()
   * supplies exactly one object per presenter.
   */
  public static NewsNavigationPresenter provideInstance(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    // The constructor receives only the model and view. Every injected field is still null until
    // the calls below run, so the constructor itself cannot rely on them.
    NewsNavigationPresenter instance = new NewsNavigationPresenter(modelProvider.get(), rootViewProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsNavigationPresenter_MembersInjector.injectFragments(instance, fragmentsProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMselectData(instance, mselectDataProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMUnselectData(instance, mUnselectDataProvider.get());
    return instance;
  }

  /**
   * Stores the nine providers without calling any of them; nothing is created until get().
   */
  public static NewsNavigationPresenter_Factory create(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Runs the constructor alone, so the returned presenter has none of the fields that
   * provideInstance injects.
   */
  public static NewsNavigationPresenter newNewsNavigationPresenter(NewsNavigationContract.Model model,
      NewsNavigationContract.View rootView) {
    return new NewsNavigationPresenter(model, rootView);
  }
}
