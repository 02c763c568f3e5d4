/*
 * Creates CommonPageModel instances for the graph, with the repository manager taken from its
 * provider.
 */
package com.fenmevik.component.commonpage.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPageModel_Factory implements Factory<CommonPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonPageModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CommonPageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // A new model on every get, built with the repository manager the provider returns at that
    // moment.
    return new CommonPageModel(repositoryManagerProvider.get());
  }

  public static CommonPageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonPageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from an already obtained repository manager.
   */
  public static CommonPageModel newCommonPageModel(IRepositoryManager repositoryManager) {
    return new CommonPageModel(repositoryManager);
  }
}
