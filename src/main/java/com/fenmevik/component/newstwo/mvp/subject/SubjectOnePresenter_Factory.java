/*
 * Builds a SubjectOnePresenter for Dagger. It calls the constructor with the model and view, then
 * fills the six field dependencies through SubjectOnePresenter_MembersInjector's static setters.
 * Every get() call reads all eight providers and builds a new presenter, so reuse of one presenter
 * depends on how the component holds this factory. create is how a component obtains the factory.
 * newSubjectOnePresenter runs only the constructor and leaves the @Inject fields unset.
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

public final class SubjectOnePresenter_Factory implements Factory<SubjectOnePresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The old and new block lists share one type and differ only by qualifier. This provider must
   * come from the OldData binding, because swapping it with the next one would swap the lists the
   * diff compares.
   */
  private final Provider<List<NewsListEntity.BlockBean>> mOldDataProvider;

  /**
   * Must come from the NewData binding, which is the list the presenter fills and the adapter
   * shows.
   */
  private final Provider<List<NewsListEntity.BlockBean>> mNewDataProvider;

  /**
   * Supplies the adapter the presenter notifies. The fragment shows that same adapter only if the
   * component returns one instance to both.
   */
  private final Provider<SubjectOneAdapter> mAdapterProvider;

  public SubjectOnePresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectOneAdapter> mAdapterProvider) {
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
  public SubjectOnePresenter get() {
    // Delegates to provideInstance, so every call reads each provider again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  public static SubjectOnePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectOneAdapter> mAdapterProvider) {
    // The constructor goes first because BasePresenter receives the model and view there. The
    // field setters run afterwards, so no injected field is usable inside the constructor.
    SubjectOnePresenter instance = new SubjectOnePresenter(modelProvider.get(), rootViewProvider.get());
    SubjectOnePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubjectOnePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubjectOnePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The two lists are set by separate setters, so which list lands in which field depends only
    // on which provider is passed in.
    SubjectOnePresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    SubjectOnePresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    SubjectOnePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static SubjectOnePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<NewsListEntity.BlockBean>> mOldDataProvider,
      Provider<List<NewsListEntity.BlockBean>> mNewDataProvider,
      Provider<SubjectOneAdapter> mAdapterProvider) {
    return new SubjectOnePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  public static SubjectOnePresenter newSubjectOnePresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SubjectOnePresenter(model, rootView);
  }
}
