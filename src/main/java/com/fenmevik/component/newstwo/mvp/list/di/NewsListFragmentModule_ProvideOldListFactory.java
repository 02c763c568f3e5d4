/*
 * Supplies the old-data list from NewsListFragmentModule.provideOldList through one shared,
 * stateless factory instance.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideOldListFactory
    implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideOldListFactory INSTANCE =
      new NewsListFragmentModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    // Each get calls the module method again; in the component a DoubleCheck wrapper keeps the
    // first list, separate from the new-data list.
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideOldList();
  }

  public static NewsListFragmentModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideOldList() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideOldList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
