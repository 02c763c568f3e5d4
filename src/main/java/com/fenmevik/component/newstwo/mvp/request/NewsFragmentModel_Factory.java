/*
 * Builds NewsFragmentModel for Dagger from a repository-manager provider. get() asks the provider
 * for a manager on every call and passes it to the constructor, so each call produces a new model.
 * DaggerSpecialPageComponent wraps this factory in DoubleCheck so that only one model is kept.
 * newNewsFragmentModel does the same construction from a manager that has already been resolved.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragmentModel_Factory implements Factory<NewsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel(repositoryManagerProvider.get());
  }

  public static NewsFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel_Factory(repositoryManagerProvider);
  }

  public static NewsFragmentModel newNewsFragmentModel(IRepositoryManager repositoryManager) {
    return new NewsFragmentModel(repositoryManager);
  }
}
