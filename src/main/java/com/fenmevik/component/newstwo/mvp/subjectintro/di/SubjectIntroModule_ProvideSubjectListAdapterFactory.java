/*
 * Supplies the named subject adapter. get() pulls the block list from the held provider and passes
 * it through provideInstance to proxyProvideSubjectListAdapter. That proxy calls the module method
 * and rejects a null result.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SubjectIntroModule_ProvideSubjectListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  /**
   * Queried on every get(), so the list comes from whatever scoping this provider applies.
   */
  private final Provider<ArrayList<NewsListEntity.BlockBean>> listProvider;

  public SubjectIntroModule_ProvideSubjectListAdapterFactory(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    return proxyProvideSubjectListAdapter(listProvider.get());
  }

  public static SubjectIntroModule_ProvideSubjectListAdapterFactory create(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    return new SubjectIntroModule_ProvideSubjectListAdapterFactory(listProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module returns null.
   * Otherwise the adapter is returned as is.
   */
  public static BaseRecyclerAdapter proxyProvideSubjectListAdapter(
      ArrayList<NewsListEntity.BlockBean> list) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
