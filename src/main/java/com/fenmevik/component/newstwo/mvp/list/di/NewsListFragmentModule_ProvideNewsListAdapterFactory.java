/*
 * Builds a NewsAdapter by resolving the list provider and passing that list to
 * NewsListFragmentModule.provideNewsListAdapter. Each get repeats both steps; in the component
 * both providers are cached, so the adapter and the presenter end up sharing one list.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideNewsListAdapterFactory
    implements Factory<NewsAdapter> {
  private final Provider<List<ViewTypeItem>> newsListProvider;

  public NewsListFragmentModule_ProvideNewsListAdapterFactory(
      Provider<List<ViewTypeItem>> newsListProvider) {
    this.newsListProvider = newsListProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(newsListProvider);
  }

  public static NewsAdapter provideInstance(Provider<List<ViewTypeItem>> newsListProvider) {
    // The list is fetched at get time, so a caching list provider hands the same list to every
    // adapter built.
    return proxyProvideNewsListAdapter(newsListProvider.get());
  }

  public static NewsListFragmentModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> newsListProvider) {
    return new NewsListFragmentModule_ProvideNewsListAdapterFactory(newsListProvider);
  }

  public static NewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> newsList) {
    return Preconditions.checkNotNull(
        NewsListFragmentModule.provideNewsListAdapter(newsList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
