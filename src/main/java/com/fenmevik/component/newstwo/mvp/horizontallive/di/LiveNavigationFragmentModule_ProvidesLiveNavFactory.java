/*
 * Supplies the empty block list from the module through a stateless factory, so create returns one
 * static INSTANCE while every get returns a new list. One shared list per component comes only
 * from the component wrapping this factory in DoubleCheck.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveNavigationFragmentModule_ProvidesLiveNavFactory implements Factory<List<NewsListEntity.BlockBean>> {
  private static final LiveNavigationFragmentModule_ProvidesLiveNavFactory INSTANCE = new LiveNavigationFragmentModule_ProvidesLiveNavFactory();

  @Override
  public List<NewsListEntity.BlockBean> get() {
    return provideInstance();
  }

  public static List<NewsListEntity.BlockBean> provideInstance() {
    return proxyProvidesLiveNav();
  }

  public static LiveNavigationFragmentModule_ProvidesLiveNavFactory create() {
    return INSTANCE;
  }

  public static List<NewsListEntity.BlockBean> proxyProvidesLiveNav() {
    return Preconditions.checkNotNull(LiveNavigationFragmentModule.providesLiveNav(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
