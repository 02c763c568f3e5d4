/*
 * Dagger factory that creates an AlbumPresenter by constructor from the model and view providers
 * and then sets its error handler field. Each get builds a new presenter; the component wraps this
 * factory to keep one per scope.
 */
package com.fenmevik.component.commonpage.mvp.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlbumPresenter_Factory(Provider<AlbumContract.Model> modelProvider, Provider<AlbumContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AlbumPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AlbumPresenter provideInstance(Provider<AlbumContract.Model> modelProvider, Provider<AlbumContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    AlbumPresenter instance = new AlbumPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so mErrorHandler stays null until this line runs.
    AlbumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AlbumPresenter_Factory create(Provider<AlbumContract.Model> modelProvider, Provider<AlbumContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlbumPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
