/*
 * Factory that builds the three-column GridLayoutManager named "XSLayoutManager" by calling
 * SpecialPageModule's XS provider. Each get() reads the View from its provider and calls the
 * module method again, since nothing is cached here. create() wraps a provider, and
 * proxyProvideXSLayoutManager takes a View directly.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideXSLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideXSLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    // The View is fetched from its provider on each call.
    return proxyProvideXSLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideXSLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideXSLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideXSLayoutManager(NewsListContract.View view) {
    // A null result from the module method is rejected with NullPointerException and the message
    // shown.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideXSLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
