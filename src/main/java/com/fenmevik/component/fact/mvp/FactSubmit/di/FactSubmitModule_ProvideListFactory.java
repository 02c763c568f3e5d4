/*
 * Exposes FactSubmitModule.provideList as a provider. The module method takes no arguments, so one
 * shared factory instance serves every component. Each get still returns a new empty list; only
 * the component's DoubleCheck wrapper makes the list shared.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FactSubmitModule_ProvideListFactory implements Factory<ArrayList<MediaSelectorFile>> {
  /**
   * The factory holds no state, so a single instance is enough.
   */
  private static final FactSubmitModule_ProvideListFactory INSTANCE = new FactSubmitModule_ProvideListFactory();

  @Override
  public ArrayList<MediaSelectorFile> get() {
    return provideInstance();
  }

  public static ArrayList<MediaSelectorFile> provideInstance() {
    return proxyProvideList();
  }

  public static FactSubmitModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<MediaSelectorFile> proxyProvideList() {
    return Preconditions.checkNotNull(FactSubmitModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
