/*
 * Sets the field-injected members of a NewsNavigationPresenter: the error handler, application,
 * app manager, navigation adapter, fragment list and the selected and unselected menu lists.
 * injectMembers pulls one value from each provider in that order. The static per-field methods let
 * NewsNavigationPresenter_Factory.provideInstance set the same fields right after construction
 * without needing an injector instance.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsNavigationPresenter_MembersInjector implements MembersInjector<NewsNavigationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  public NewsNavigationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  public static MembersInjector<NewsNavigationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Overwrites all seven fields on every call. Injecting an already-populated presenter therefore
   * replaces its adapter and lists with whatever the providers return now.
   */
  @Override
  public void injectMembers(NewsNavigationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectMselectData(instance, mselectDataProvider.get());
    injectMUnselectData(instance, mUnselectDataProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check, so the presenter's fields must be
   * visible from this package.
   */
  public static void injectMErrorHandler(NewsNavigationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewsNavigationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(NewsNavigationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(NewsNavigationPresenter instance,
      NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The presenter receives the very list object the provider returns; no copy is made here.
   */
  public static void injectFragments(NewsNavigationPresenter instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  /**
   * The field is named mselectData here and mSelectData on the fragment, yet in
   * DaggerNewsNavigationFragmentComponent both come from the DoubleCheck-wrapped
   * provideSelectDataProvider, so they are one shared list.
   */
  public static void injectMselectData(NewsNavigationPresenter instance,
      List<MenuEntity.SubBean> mselectData) {
    instance.mselectData = mselectData;
  }

  /**
   * Fed from provideUnSelectDataProvider in the component. Like the selected list, it is the same
   * object the fragments' mUnSelectData receives.
   */
  public static void injectMUnselectData(NewsNavigationPresenter instance,
      List<MenuEntity.OtherBean> mUnselectData) {
    instance.mUnselectData = mUnselectData;
  }
}
