/*
 * Lets the injector call FactSubmitModule.provideAdapter. get pulls the list from its provider,
 * calls the module, and throws NullPointerException if the module returns null. It caches nothing
 * itself; the component wraps it in DoubleCheck to keep a single adapter.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<ArrayList<MediaSelectorFile>> listProvider;

  public FactSubmitModule_ProvideAdapterFactory(Provider<ArrayList<MediaSelectorFile>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<ArrayList<MediaSelectorFile>> listProvider) {
    // The list is taken from the provider on every call, so the adapter shares the fragment's list
    // only when that provider is the cached one.
    return proxyProvideAdapter(listProvider.get());
  }

  public static FactSubmitModule_ProvideAdapterFactory create(Provider<ArrayList<MediaSelectorFile>> listProvider) {
    return new FactSubmitModule_ProvideAdapterFactory(listProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold the list.
   */
  public static BaseRecyclerAdapter proxyProvideAdapter(ArrayList<MediaSelectorFile> list) {
    return Preconditions.checkNotNull(FactSubmitModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
