/*
 * Creates SpecialPagePresenter in two stages. First the constructor receives the model and the
 * root view. Then six fields (error handler, app manager, application, adapter, old data, new
 * data) are assigned through SpecialPagePresenter_MembersInjector. Each of the eight providers is
 * resolved once per get(). Whatever the constructor does runs before those six fields are set, so
 * it cannot use them. newSpecialPagePresenter performs only the constructor stage.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_Factory implements Factory<SpecialPagePresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining six feed field
   * assignment after construction.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  /**
   * mOldDataProvider and mNewDataProvider have the same type, so only their position in the
   * constructor and in create() tells them apart. Swapping the two arguments would still compile
   * and would silently swap the lists.
   */
  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public SpecialPagePresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
  }

  @Override
  public SpecialPagePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, mOldDataProvider, mNewDataProvider);
  }

  public static SpecialPagePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    // The constructor runs first, and all six injected fields are still null at that point; they
    // are filled only by the following lines.
    SpecialPagePresenter instance = new SpecialPagePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in a fixed order. If a provider throws partway through, the presenter is
    // dropped half-initialised and nothing is returned.
    SpecialPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SpecialPagePresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    return instance;
  }

  public static SpecialPagePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    return new SpecialPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, mOldDataProvider, mNewDataProvider);
  }

  /**
   * The presenter returned here has all six injected fields still null; a caller must assign them,
   * for example through SpecialPagePresenter_MembersInjector.injectMembers, before they are used.
   */
  public static SpecialPagePresenter newSpecialPagePresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SpecialPagePresenter(model, rootView);
  }
}
