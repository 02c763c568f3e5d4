/*
 * Builds ActivityListModel instances for the component. get and provideInstance create a new model
 * on every call from the repository manager the provider returns. Keeping one model per fragment
 * scope is left to the DoubleCheck wrapper the component places around this factory.
 * newActivityListModel builds one from a ready repository manager without any provider.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListModel_Factory implements Factory<ActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ActivityListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListModel(repositoryManagerProvider.get());
  }

  public static ActivityListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListModel_Factory(repositoryManagerProvider);
  }

  public static ActivityListModel newActivityListModel(IRepositoryManager repositoryManager) {
    return new ActivityListModel(repositoryManager);
  }
}
