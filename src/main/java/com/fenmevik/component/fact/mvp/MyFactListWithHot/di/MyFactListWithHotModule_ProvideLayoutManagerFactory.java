/*
 * Produces the RecyclerView layout manager by passing the view from its provider to the module's
 * provideLayoutManager and checking that the result is non-null. Each get builds a new
 * LinearLayoutManager. One instance per component comes only from the DoubleCheck wrapper the
 * component applies.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFactListWithHotModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyFactListWithHotContract.View> viewProvider;

  public MyFactListWithHotModule_ProvideLayoutManagerFactory(
      Provider<MyFactListWithHotContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<MyFactListWithHotContract.View> viewProvider) {
    // The view is fetched on every call, so the layout manager is built from whatever activity the
    // view returns at that time.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyFactListWithHotModule_ProvideLayoutManagerFactory create(
      Provider<MyFactListWithHotContract.View> viewProvider) {
    return new MyFactListWithHotModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyFactListWithHotContract.View view) {
    return Preconditions.checkNotNull(MyFactListWithHotModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
