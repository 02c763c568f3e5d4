/*
 * Builds a SubjectTwoAdapter by resolving a list from the stored provider and handing it to
 * SubjectModule.provideTwoAdapter, which inflates items with the subject-two layout. If that
 * method returns null, the check throws a NullPointerException. get() and provideInstance share
 * one path, and every create() returns a new factory.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SubjectModule_ProvideTwoAdapterFactory
    implements Factory<SubjectTwoAdapter> {
  /**
   * This supplies the list the adapter wraps. It is read once per adapter built.
   */
  private final Provider<List<NewsListEntity.BlockBean>> listProvider;

  public SubjectModule_ProvideTwoAdapterFactory(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SubjectTwoAdapter get() {
    return provideInstance(listProvider);
  }

  public static SubjectTwoAdapter provideInstance(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    // Because the list is resolved here, the adapter receives whatever instance the provider
    // yields at call time.
    return proxyProvideTwoAdapter(listProvider.get());
  }

  public static SubjectModule_ProvideTwoAdapterFactory create(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    return new SubjectModule_ProvideTwoAdapterFactory(listProvider);
  }

  /**
   * Callers holding the list can use this static entry directly and get the same non-null
   * guarantee.
   */
  public static SubjectTwoAdapter proxyProvideTwoAdapter(
      List<NewsListEntity.BlockBean> list) {
    return Preconditions.checkNotNull(
        SubjectModule.provideTwoAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
