/*
 * Builds HorizontalLiveNavAdapter from a view provider and a block-list provider. get resolves
 * both at call time and passes them to the module method, so each call yields a new adapter, and
 * the component wraps this factory in DoubleCheck to keep one. The static methods let callers
 * build either from providers or from plain values, and a null adapter from the module throws
 * NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveContract;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveNavAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveNavigationFragmentModule_ProvideFragmentPagerAdapterFactory implements Factory<HorizontalLiveNavAdapter> {
  private final Provider<HorizontalLiveContract.View> viewProvider;

  private final Provider<List<NewsListEntity.BlockBean>> dataProvider;

  /**
   * The providers are stored unresolved, so neither the view nor the list is touched until get.
   */
  public LiveNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(
      Provider<HorizontalLiveContract.View> viewProvider,
      Provider<List<NewsListEntity.BlockBean>> dataProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public HorizontalLiveNavAdapter get() {
    return provideInstance(viewProvider, dataProvider);
  }

  public static HorizontalLiveNavAdapter provideInstance(
      Provider<HorizontalLiveContract.View> viewProvider,
      Provider<List<NewsListEntity.BlockBean>> dataProvider) {
    return proxyProvideFragmentPagerAdapter(viewProvider.get(), dataProvider.get());
  }

  public static LiveNavigationFragmentModule_ProvideFragmentPagerAdapterFactory create(
      Provider<HorizontalLiveContract.View> viewProvider,
      Provider<List<NewsListEntity.BlockBean>> dataProvider) {
    return new LiveNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(viewProvider, dataProvider);
  }

  public static HorizontalLiveNavAdapter proxyProvideFragmentPagerAdapter(
      HorizontalLiveContract.View view, List<NewsListEntity.BlockBean> data) {
    return Preconditions.checkNotNull(LiveNavigationFragmentModule.provideFragmentPagerAdapter(view, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
