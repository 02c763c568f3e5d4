/*
 * Supplies the selected-channel list (SubBean items) to Dagger through the module's static method.
 * The factory keeps no state, so create() always returns the single static INSTANCE. Every get()
 * passes through proxyProvideSelectData and yields a new empty ArrayList that has been checked for
 * null.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideSelectDataFactory implements Factory<List<MenuEntity.SubBean>> {
  private static final NewsNavigationFragmentModule_ProvideSelectDataFactory INSTANCE = new NewsNavigationFragmentModule_ProvideSelectDataFactory();

  @Override
  public List<MenuEntity.SubBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.SubBean> provideInstance() {
    return proxyProvideSelectData();
  }

  public static NewsNavigationFragmentModule_ProvideSelectDataFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.SubBean> proxyProvideSelectData() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideSelectData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
