/*
 * Supplies the tab entry list. Both get() and provideInstance end in proxyTabEntityList, which
 * calls the module method and checks the result.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SubjectIntroModule_TabEntityListFactory
    implements Factory<ArrayList<CustomTabEntity>> {
  /**
   * create() returns this instance every time, since the factory holds no state.
   */
  private static final SubjectIntroModule_TabEntityListFactory INSTANCE =
      new SubjectIntroModule_TabEntityListFactory();

  @Override
  public ArrayList<CustomTabEntity> get() {
    return provideInstance();
  }

  public static ArrayList<CustomTabEntity> provideInstance() {
    return proxyTabEntityList();
  }

  public static SubjectIntroModule_TabEntityListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new empty list. checkNotNull throws a NullPointerException if the module
   * returns null.
   */
  public static ArrayList<CustomTabEntity> proxyTabEntityList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.tabEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
