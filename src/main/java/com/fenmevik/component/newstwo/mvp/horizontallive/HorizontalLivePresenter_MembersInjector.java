/*
 * Assigns six fields on an already constructed HorizontalLivePresenter. injectMembers resolves
 * each stored provider once and passes the value to a matching static setter.
 * HorizontalLivePresenter_Factory also calls those setters directly after it constructs a
 * presenter, so both paths write the same fields in the same order. The setters assign the fields
 * directly, so the fields must be visible from this package.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only providers, and fetches values again on every injectMembers call. Injecting the same
 * presenter twice overwrites each field with whatever the providers return at that time.
 */
public final class HorizontalLivePresenter_MembersInjector implements MembersInjector<HorizontalLivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<HorizontalLiveNavAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider;

  public HorizontalLivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mBlockDataProvider = mBlockDataProvider;
  }

  /**
   * Static counterpart of the constructor. It returns the interface type, so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<HorizontalLivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    return new HorizontalLivePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mBlockDataProvider);
  }

  @Override
  public void injectMembers(HorizontalLivePresenter instance) {
    // The order matches the factory: error handler, app manager, application, adapter, fragments,
    // block data. Each provider.get() runs before its setter, so a throwing provider leaves the
    // later fields unassigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectMBlockData(instance, mBlockDataProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field. The five setters below
   * follow the same rule.
   */
  public static void injectMErrorHandler(HorizontalLivePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(HorizontalLivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HorizontalLivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(HorizontalLivePresenter instance,
      HorizontalLiveNavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectFragments(HorizontalLivePresenter instance,
      List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void injectMBlockData(HorizontalLivePresenter instance,
      List<NewsListEntity.BlockBean> mBlockData) {
    instance.mBlockData = mBlockData;
  }
}
