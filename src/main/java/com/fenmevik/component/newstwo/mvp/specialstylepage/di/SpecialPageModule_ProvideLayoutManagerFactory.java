/*
 * Supplies a LinearLayoutManager by reading the page's NewsListContract.View from viewProvider on
 * each get() and passing it to SpecialPageModule.provideLayoutManager. Nothing is cached here, so
 * every get() calls the module again. A null from the module stops in the checkNotNull step rather
 * than reaching the caller.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    // The view is read only when get() runs, not when the factory is built. The provider therefore
    // only has to be ready by the first request.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
    // checkNotNull throws NullPointerException with the message below if the module method returns
    // null.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
