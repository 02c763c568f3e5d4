/*
 * Creates the adapter by getting the view and the list from their providers and passing them to
 * the module's provideActivityListAdapter. get and provideInstance build a new adapter on each
 * call. The component wraps this factory in DoubleCheck, so it keeps one adapter per component.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotAdapter;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotContract;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListWithHotModule_ProvideActivityListAdapterFactory implements Factory<MyFactListWithHotAdapter> {
  private final Provider<MyFactListWithHotContract.View> viewProvider;

  private final Provider<List<TipAndHot>> listProvider;

  public MyFactListWithHotModule_ProvideActivityListAdapterFactory(Provider<MyFactListWithHotContract.View> viewProvider, Provider<List<TipAndHot>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MyFactListWithHotAdapter get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static MyFactListWithHotAdapter provideInstance(Provider<MyFactListWithHotContract.View> viewProvider, Provider<List<TipAndHot>> listProvider) {
    // Each call takes the list from listProvider, so adapters share one list only when that
    // provider caches, as the component's DoubleCheck-wrapped one does.
    return proxyProvideActivityListAdapter(viewProvider.get(), listProvider.get());
  }

  public static MyFactListWithHotModule_ProvideActivityListAdapterFactory create(Provider<MyFactListWithHotContract.View> viewProvider, Provider<List<TipAndHot>> listProvider) {
    return new MyFactListWithHotModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }

  public static MyFactListWithHotAdapter proxyProvideActivityListAdapter(
      MyFactListWithHotContract.View view, List<TipAndHot> list) {
    // A null return from the module method throws NullPointerException here with this message
    // instead of reaching the activity.
    return Preconditions.checkNotNull(MyFactListWithHotModule.provideActivityListAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
