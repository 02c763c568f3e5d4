/*
 * Assigns the fragment's injected fields from four providers: the presenter through the base
 * fragment's injector, and the adapter and both channel lists directly. injectMembers calls each
 * provider once and assigns in that order. The static inject methods let a component set a single
 * field on its own. The fields they write are package-private in the fragment, which this class
 * can reach because it sits in the same package.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PoliticsNavigationFragment_MembersInjector implements MembersInjector<PoliticsNavigationFragment> {
  // Providers are only stored here and are called when injectMembers runs, not in the constructor.
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

  public PoliticsNavigationFragment_MembersInjector(Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSelectDataProvider = mSelectDataProvider;
    this.mUnSelectDataProvider = mUnSelectDataProvider;
  }

  // Static factory, equivalent to calling the constructor with the same providers.
  public static MembersInjector<PoliticsNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<MenuEntity.SubBean>> mSelectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
    return new PoliticsNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mSelectDataProvider, mUnSelectDataProvider);
  }

  @Override
  public void injectMembers(PoliticsNavigationFragment instance) {
    // The presenter is set through the base fragment's injector because that field belongs to the
    // base class.
    BaseFragment_MembersInjector.<NewsNavigationPresenter>injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSelectData(instance, mSelectDataProvider.get());
    injectMUnSelectData(instance, mUnSelectDataProvider.get());
  }

  public static void injectMAdapter(PoliticsNavigationFragment instance,
      NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSelectData(PoliticsNavigationFragment instance,
      List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }

  public static void injectMUnSelectData(PoliticsNavigationFragment instance,
      List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }
}
