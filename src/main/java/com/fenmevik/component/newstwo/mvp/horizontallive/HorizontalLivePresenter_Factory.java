/*
 * Builds HorizontalLivePresenter objects from eight providers, using both constructor and field
 * injection. get() passes the stored providers to the static provideInstance. That method pulls
 * the model and view for the constructor, then hands the other six values to
 * HorizontalLivePresenter_MembersInjector's static setters. create() wires up a factory once.
 * newHorizontalLivePresenter() only constructs the presenter and skips the field step.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state beyond the providers, so each get() call builds a separate presenter object.
 * Whether its dependencies are shared depends on what the providers return.
 */
public final class HorizontalLivePresenter_Factory implements Factory<HorizontalLivePresenter> {
  /**
   * Supplies the first constructor argument, and the view provider below supplies the second. The
   * other six providers feed fields, not the constructor.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<HorizontalLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<HorizontalLiveNavAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider;

  public HorizontalLivePresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<HorizontalLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mBlockDataProvider = mBlockDataProvider;
  }

  @Override
  public HorizontalLivePresenter get() {
    // Delegates to the static path, so the same construction steps run whether a caller holds this
    // factory or only the providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mBlockDataProvider);
  }

  public static HorizontalLivePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<HorizontalLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    // The constructor runs first and the fields are set after. Each provider's get() is called
    // once per presenter, in this order: error handler, app manager, application, adapter,
    // fragments, block data. If a provider throws, the half-built instance is never returned.
    HorizontalLivePresenter instance = new HorizontalLivePresenter(modelProvider.get(), rootViewProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    HorizontalLivePresenter_MembersInjector.injectFragments(instance, fragmentsProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMBlockData(instance, mBlockDataProvider.get());
    return instance;
  }

  public static HorizontalLivePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<HorizontalLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new HorizontalLivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mBlockDataProvider);
  }

  public static HorizontalLivePresenter newHorizontalLivePresenter(NewsListContract.Model model,
      HorizontalLiveContract.View rootView) {
    // None of the six field setters run here, so mErrorHandler, mAppManager, mApplication,
    // mAdapter, fragments and mBlockData are not assigned by this path.
    return new HorizontalLivePresenter(model, rootView);
  }
}
