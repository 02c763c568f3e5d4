/*
 * Fills LiveNavigationFragment's presenter, adapter and block list from three providers. The
 * presenter is set through BaseFragment_MembersInjector because that field is declared in the base
 * class. The other two use the static setters here, which assign the fragment's package-visible
 * fields directly.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveNavigationFragment_MembersInjector implements MembersInjector<LiveNavigationFragment> {
  private final Provider<HorizontalLivePresenter> mPresenterProvider;

  private final Provider<HorizontalLiveNavAdapter> mAdapterProvider;

  private final Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider;

  public LiveNavigationFragment_MembersInjector(
      Provider<HorizontalLivePresenter> mPresenterProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mBlockDataProvider = mBlockDataProvider;
  }

  public static MembersInjector<LiveNavigationFragment> create(
      Provider<HorizontalLivePresenter> mPresenterProvider,
      Provider<HorizontalLiveNavAdapter> mAdapterProvider,
      Provider<List<NewsListEntity.BlockBean>> mBlockDataProvider) {
    return new LiveNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mBlockDataProvider);
  }

  @Override
  public void injectMembers(LiveNavigationFragment instance) {
    // Sets the presenter first, then the adapter, then the block data, reading each provider once
    // per call. The block list comes from its own provider call, separate from the one made when
    // the presenter is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMBlockData(instance, mBlockDataProvider.get());
  }

  /**
   * No null check, and initData sets up the ViewPager with whatever is assigned here.
   */
  public static void injectMAdapter(LiveNavigationFragment instance,
      HorizontalLiveNavAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMBlockData(LiveNavigationFragment instance,
      List<NewsListEntity.BlockBean> mBlockData) {
    instance.mBlockData = mBlockData;
  }
}
