/*
 * Supplies the empty TipAndHot list from the module; it needs no inputs, so create always hands
 * back the single shared factory object.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyFactListWithHotModule_ProvideListFactory implements Factory<List<TipAndHot>> {
  private static final MyFactListWithHotModule_ProvideListFactory INSTANCE = new MyFactListWithHotModule_ProvideListFactory();

  @Override
  public List<TipAndHot> get() {
    return provideInstance();
  }

  public static List<TipAndHot> provideInstance() {
    // The factory object is shared, but each call still yields a fresh ArrayList from the module;
    // a single shared list relies on the component's DoubleCheck.
    return proxyProvideList();
  }

  public static MyFactListWithHotModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<TipAndHot> proxyProvideList() {
    return Preconditions.checkNotNull(MyFactListWithHotModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
