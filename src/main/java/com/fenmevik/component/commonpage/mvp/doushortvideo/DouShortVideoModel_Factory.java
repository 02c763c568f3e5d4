/*
 * Builds DouShortVideoModel for Dagger. get and provideInstance take a repository manager from the
 * provider on every call and wrap it in a new model. create builds this factory for the component,
 * and newDouShortVideoModel builds a model from a manager the caller already holds.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouShortVideoModel_Factory implements Factory<DouShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DouShortVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DouShortVideoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Makes a new model on each call; the component wraps this factory in DoubleCheck so that it
   * keeps only one model per component.
   */
  public static DouShortVideoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DouShortVideoModel(repositoryManagerProvider.get());
  }

  public static DouShortVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DouShortVideoModel_Factory(repositoryManagerProvider);
  }

  public static DouShortVideoModel newDouShortVideoModel(IRepositoryManager repositoryManager) {
    return new DouShortVideoModel(repositoryManager);
  }
}
