/*
 * Supplies the unselected-channel list (OtherBean items) to Dagger through the module's static
 * method. The factory has no fields, so create() always returns the one static INSTANCE. Each
 * get() goes through proxyProvideUnSelectData and returns a new empty ArrayList, null-checked
 * before it is returned.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideUnSelectDataFactory implements Factory<List<MenuEntity.OtherBean>> {
  private static final NewsNavigationFragmentModule_ProvideUnSelectDataFactory INSTANCE = new NewsNavigationFragmentModule_ProvideUnSelectDataFactory();

  @Override
  public List<MenuEntity.OtherBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.OtherBean> provideInstance() {
    return proxyProvideUnSelectData();
  }

  public static NewsNavigationFragmentModule_ProvideUnSelectDataFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.OtherBean> proxyProvideUnSelectData() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideUnSelectData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
