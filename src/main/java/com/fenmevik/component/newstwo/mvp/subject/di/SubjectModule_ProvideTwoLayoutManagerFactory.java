/*
 * Creates the two-column GridLayoutManager for the second subject fragment. It pulls the view from
 * the stored provider at get() time and passes it to SubjectModule.provideTwoLayoutManager. A null
 * result raises a NullPointerException. A new factory comes from each create(), and a new manager
 * from each get().
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_ProvideTwoLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  /**
   * The view is read lazily, so the factory can exist before the view is attached.
   */
  private final Provider<NewsListContract.View> viewProvider;

  public SubjectModule_ProvideTwoLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(
      Provider<NewsListContract.View> viewProvider) {
    // The module builds the grid on view.getActivity(), so that Activity must exist here.
    return proxyProvideTwoLayoutManager(viewProvider.get());
  }

  public static SubjectModule_ProvideTwoLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SubjectModule_ProvideTwoLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideTwoLayoutManager(
      NewsListContract.View view) {
    return Preconditions.checkNotNull(
        SubjectModule.provideTwoLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
