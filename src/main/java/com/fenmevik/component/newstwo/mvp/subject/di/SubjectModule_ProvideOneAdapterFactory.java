/*
 * Builds a SubjectOneAdapter by reading a list from the stored provider and passing it to
 * SubjectModule.provideOneAdapter. A null adapter is turned into a NullPointerException. The
 * provider is consulted only when get() runs, so the adapter wraps whatever list that provider
 * returns at that moment. create() makes a new factory per call.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SubjectModule_ProvideOneAdapterFactory
    implements Factory<SubjectOneAdapter> {
  /**
   * This is the source of the list handed to the adapter. It is read lazily, once per get().
   */
  private final Provider<List<NewsListEntity.BlockBean>> listProvider;

  public SubjectModule_ProvideOneAdapterFactory(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SubjectOneAdapter get() {
    return provideInstance(listProvider);
  }

  public static SubjectOneAdapter provideInstance(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    // The list is fetched here, not in the constructor, so building the factory does not yet
    // create or resolve the list.
    return proxyProvideOneAdapter(listProvider.get());
  }

  public static SubjectModule_ProvideOneAdapterFactory create(
      Provider<List<NewsListEntity.BlockBean>> listProvider) {
    return new SubjectModule_ProvideOneAdapterFactory(listProvider);
  }

  /**
   * Callers that already hold the list skip the provider and get the same null check.
   */
  public static SubjectOneAdapter proxyProvideOneAdapter(
      List<NewsListEntity.BlockBean> list) {
    return Preconditions.checkNotNull(
        SubjectModule.provideOneAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
