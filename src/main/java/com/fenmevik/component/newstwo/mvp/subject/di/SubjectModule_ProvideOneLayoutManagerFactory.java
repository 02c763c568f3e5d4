/*
 * Creates the vertical LinearLayoutManager for the first subject fragment. It takes the view from
 * the stored provider and passes it to SubjectModule.provideOneLayoutManager, which builds the
 * manager on the view's Activity. A null result becomes a NullPointerException with the message
 * below. Each get() reads the provider again and returns a new manager.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_ProvideOneLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  /**
   * The view is resolved only when a manager is requested, not when the factory is built.
   */
  private final Provider<NewsListContract.View> viewProvider;

  public SubjectModule_ProvideOneLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(
      Provider<NewsListContract.View> viewProvider) {
    // The view must be attached to an Activity by the time this runs, since the module reads the
    // context from it.
    return proxyProvideOneLayoutManager(viewProvider.get());
  }

  public static SubjectModule_ProvideOneLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SubjectModule_ProvideOneLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideOneLayoutManager(
      NewsListContract.View view) {
    return Preconditions.checkNotNull(
        SubjectModule.provideOneLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
