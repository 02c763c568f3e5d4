/*
 * Supplies the subject block list by calling the module's provider; the factory holds no state of
 * its own.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SubjectIntroModule_ProvideSubjectListFactory
    implements Factory<ArrayList<NewsListEntity.BlockBean>> {
  /**
   * Stateless, so create() returns this one shared factory every time.
   */
  private static final SubjectIntroModule_ProvideSubjectListFactory INSTANCE =
      new SubjectIntroModule_ProvideSubjectListFactory();

  @Override
  public ArrayList<NewsListEntity.BlockBean> get() {
    return provideInstance();
  }

  public static ArrayList<NewsListEntity.BlockBean> provideInstance() {
    return proxyProvideSubjectList();
  }

  public static SubjectIntroModule_ProvideSubjectListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds a fresh empty list from the module. A null result would raise a
   * NullPointerException through checkNotNull.
   */
  public static ArrayList<NewsListEntity.BlockBean> proxyProvideSubjectList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
