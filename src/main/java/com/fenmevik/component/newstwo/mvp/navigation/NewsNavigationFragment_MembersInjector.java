/*
 * Fills the injectable fields of a NewsNavigationFragment from four providers: the presenter
 * through the base fragment's injector, then the navigation adapter and the unselected and
 * selected menu lists. The static inject methods are the single place each field is written.
 * DaggerNewsNavigationFragmentComponent also calls them directly, so renaming a field on the
 * fragment means changing its method here.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragment_MembersInjector implements MembersInjector<NewsNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  public NewsNavigationFragment_MembersInjector(Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
    this.mSelectDataProvider = mSelectDataProvider;
  }

  public static MembersInjector<NewsNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider) {
    return new NewsNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mUnSelectDataProvider, mSelectDataProvider);
  }

  /**
   * Calls get() on every provider each time. Whether the same adapter or list instances come back
   * depends on the provider; in DaggerNewsNavigationFragmentComponent those providers are scoped,
   * so repeat injections receive the same objects.
   */
  @Override
  public void injectMembers(NewsNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMUnSelectData(instance, mUnSelectDataProvider.get());
    injectMSelectData(instance, mSelectDataProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must be visible from this package on
   * NewsNavigationFragment; no null check is made.
   */
  public static void injectMAdapter(NewsNavigationFragment instance,
      NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMUnSelectData(NewsNavigationFragment instance,
      List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }

  public static void injectMSelectData(NewsNavigationFragment instance,
      List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }
}
