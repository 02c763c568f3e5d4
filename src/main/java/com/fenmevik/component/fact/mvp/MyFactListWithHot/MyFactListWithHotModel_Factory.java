/*
 * Builds MyFactListWithHotModel for Dagger. get defers to provideInstance, which takes a
 * repository manager from the stored provider and constructs a new model. create returns a
 * provider-backed factory, and newMyFactListWithHotModel builds a model directly from a repository
 * manager.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFactListWithHotModel_Factory implements Factory<MyFactListWithHotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyFactListWithHotModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new model. Keeping one per screen is left to the component's scoping.
   */
  @Override
  public MyFactListWithHotModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static MyFactListWithHotModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyFactListWithHotModel(repositoryManagerProvider.get());
  }

  public static MyFactListWithHotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyFactListWithHotModel_Factory(repositoryManagerProvider);
  }

  public static MyFactListWithHotModel newMyFactListWithHotModel(
      IRepositoryManager repositoryManager) {
    return new MyFactListWithHotModel(repositoryManager);
  }
}
