/*
 * Builds SubjectIntroModel instances from a stored repository-manager provider. get() and
 * provideInstance fetch the manager at call time, so each get() yields a new model.
 * newSubjectIntroModel takes a ready manager and does not use a provider.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectIntroModel_Factory implements Factory<SubjectIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only stores the provider; nothing is fetched until get() runs.
   */
  public SubjectIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubjectIntroModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SubjectIntroModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubjectIntroModel(repositoryManagerProvider.get());
  }

  public static SubjectIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubjectIntroModel_Factory(repositoryManagerProvider);
  }

  public static SubjectIntroModel newSubjectIntroModel(IRepositoryManager repositoryManager) {
    return new SubjectIntroModel(repositoryManager);
  }
}
