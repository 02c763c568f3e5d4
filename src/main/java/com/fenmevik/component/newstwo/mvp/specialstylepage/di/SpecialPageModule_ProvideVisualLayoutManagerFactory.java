/*
 * Factory that builds the two-column GridLayoutManager by calling SpecialPageModule's visual
 * provider. It holds only the View provider and caches nothing, so each get() reads the View and
 * calls the module method again. create() wraps a provider, and proxyProvideVisualLayoutManager
 * lets callers pass a View directly.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideVisualLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideVisualLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    // The View is read here, when a manager is requested, not when the factory is constructed.
    return proxyProvideVisualLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideVisualLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideVisualLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideVisualLayoutManager(NewsListContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideVisualLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
