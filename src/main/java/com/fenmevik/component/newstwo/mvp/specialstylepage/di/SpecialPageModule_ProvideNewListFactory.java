/*
 * Supplies the List<ViewTypeItem> that SpecialPageModule.provideNewList builds, through one shared
 * factory object. Each get() calls the module again. Whether two callers receive the same list is
 * decided by the module or by any scope wrapped around this factory.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  /**
   * The factory holds no state, so create() can return this single object to every caller.
   */
  private static final SpecialPageModule_ProvideNewListFactory INSTANCE =
      new SpecialPageModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static SpecialPageModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
