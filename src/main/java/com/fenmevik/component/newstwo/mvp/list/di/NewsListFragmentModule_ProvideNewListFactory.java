/*
 * Supplies the new-data list from NewsListFragmentModule.provideNewList; the factory holds no
 * state, so one shared instance serves every caller.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideNewListFactory
    implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideNewListFactory INSTANCE =
      new NewsListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    // Each get calls the module method again; the component's DoubleCheck wrapper is what keeps a
    // single list.
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static NewsListFragmentModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method throws here.
   */
  public static List<ViewTypeItem> proxyProvideNewList() {
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideNewList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
