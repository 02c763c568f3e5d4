/*
 * Dagger members injector that fills a SimpleNewsListFragment's presenter, adapter and layout
 * manager from three providers. injectMembers takes one instance from each provider on every call,
 * in the order presenter, adapter, layout manager. The presenter goes through the base fragment's
 * injector because that field belongs to the superclass.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleNewsListFragment_MembersInjector implements MembersInjector<SimpleNewsListFragment> {


    private final Provider<NewsAdapter> mAdapterProvider;


  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;
  private final Provider<NewsListPresenter> mPresenterProvider;

  public SimpleNewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

    /**
     * Takes providers in the same order as the constructor: presenter, adapter, layout manager.
     */
    public static MembersInjector<SimpleNewsListFragment> create(
        Provider<NewsListPresenter> mPresenterProvider,
        Provider<NewsAdapter> mAdapterProvider,
        Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new SimpleNewsListFragment_MembersInjector(mPresenterProvider,mAdapterProvider, linearLayoutManagerProvider);
    }


  @Override
  public void injectMembers(SimpleNewsListFragment instance) {
    // Each get() gives whatever its binding yields, a new or a scoped instance, so repeated
    // injection may replace existing objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

    /**
     * Writes the package-private field directly and can be used without a provider.
     */
    public static void injectMAdapter(SimpleNewsListFragment instance, NewsAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }


  public static void injectLinearLayoutManager(
      SimpleNewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
