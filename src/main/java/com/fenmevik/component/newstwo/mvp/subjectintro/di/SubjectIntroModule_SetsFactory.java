/*
 * Supplies the module's string list through one shared stateless instance, with a new empty list
 * on each call.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SubjectIntroModule_SetsFactory implements Factory<List<String>> {
  private static final SubjectIntroModule_SetsFactory INSTANCE =
      new SubjectIntroModule_SetsFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxySets();
  }

  public static SubjectIntroModule_SetsFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException that carries the
   * message.
   */
  public static List<String> proxySets() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
