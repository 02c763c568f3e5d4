/*
 * Builds a SpecialNewsAdapter by reading the item list from dataProvider inside get() and handing
 * it to SpecialPageModule.provideNewsListAdapter. The list provider is queried once per get(). The
 * adapter therefore receives whatever list that provider yields at that moment. A null adapter
 * from the module raises NullPointerException instead of being returned.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  private final Provider<List<ViewTypeItem>> dataProvider;

  public SpecialPageModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    return provideInstance(dataProvider);
  }

  public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> dataProvider) {
    // Each call pulls a fresh value from dataProvider. If that provider is unscoped, two adapters
    // built here may hold different lists.
    return proxyProvideNewsListAdapter(dataProvider.get());
  }

  public static SpecialPageModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> dataProvider) {
    return new SpecialPageModule_ProvideNewsListAdapterFactory(dataProvider);
  }

  /**
   * Static path for callers that already hold the list. It skips the provider but keeps the same
   * null check.
   */
  public static SpecialNewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> data) {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewsListAdapter(data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
