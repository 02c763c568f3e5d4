/*
 * Dagger factory that builds a new AlbumModel from the repository manager provider on every get;
 * keeping one instance per scope is left to the component that wraps it. newAlbumModel builds one
 * straight from a manager already in hand.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlbumModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AlbumModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel(repositoryManagerProvider.get());
  }

  public static AlbumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider);
  }

  public static AlbumModel newAlbumModel(IRepositoryManager repositoryManager) {
    return new AlbumModel(repositoryManager);
  }
}
