/*
 * Builds the navigation adapter for Dagger from two providers, one for the view and one for the
 * selected-channel list. get() resolves both providers at call time and hands the results to the
 * module method. create() wraps providers into a factory, and proxyProvideNavigationAdapter lets a
 * caller that already holds the view and list skip the provider step. Nothing here caches the
 * result, so every call makes a new adapter.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragmentModule_ProvideNavigationAdapterFactory implements Factory<NewsNavigationAdapter> {
  /**
   * Read on every get(), not in the constructor, so the view only has to be available when the
   * first adapter is requested.
   */
  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<List<MenuEntity.SubBean>> dataProvider;

  public NewsNavigationFragmentModule_ProvideNavigationAdapterFactory(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NewsNavigationAdapter get() {
    return provideInstance(viewProvider, dataProvider);
  }

  public static NewsNavigationAdapter provideInstance(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    // The view is resolved before the data list. If either provider throws, the exception
    // propagates and no adapter is made.
    return proxyProvideNavigationAdapter(viewProvider.get(), dataProvider.get());
  }

  public static NewsNavigationFragmentModule_ProvideNavigationAdapterFactory create(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> dataProvider) {
    return new NewsNavigationFragmentModule_ProvideNavigationAdapterFactory(viewProvider, dataProvider);
  }

  public static NewsNavigationAdapter proxyProvideNavigationAdapter(
      NewsNavigationContract.View view, List<MenuEntity.SubBean> data) {
    // A null from the module method turns into a NullPointerException with this message rather
    // than a null adapter.
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideNavigationAdapter(view, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
