/*
 * Writes the list screen's dependencies into an ActivityListFragment: the presenter, a
 * RecyclerView layout manager, the list adapter and the item list. injectMembers takes a value
 * from each provider on every call and passes it to the static setters, which assign the
 * fragment's fields directly. DaggerActivityListFragmentComponent calls those static setters
 * itself with its own cached providers. The presenter goes through BaseFragment_MembersInjector
 * because that field belongs to the base fragment.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call reads them at that moment.
   * Whether repeated calls see the same objects depends on the providers passed in.
   */
  private final Provider<ActivityListPresenter> mPresenterProvider;

  private final Provider<LayoutManager> linearLayoutManagerProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<ActivityEntity>> mDataProvider;

  public ActivityListFragment_MembersInjector(Provider<ActivityListPresenter> mPresenterProvider,
      Provider<LayoutManager> linearLayoutManagerProvider, Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<ActivityEntity>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ActivityListFragment> create(Provider<ActivityListPresenter> mPresenterProvider,
      Provider<LayoutManager> linearLayoutManagerProvider, Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<ActivityEntity>> mDataProvider) {
    return new ActivityListFragment_MembersInjector(mPresenterProvider, linearLayoutManagerProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // The list set here should be the one the adapter was built with. The component passes the
    // same scoped list to both.
    injectMData(instance, mDataProvider.get());
  }

  public static void injectLinearLayoutManager(ActivityListFragment instance, LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMAdapter(ActivityListFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(ActivityListFragment instance, List<ActivityEntity> mData) {
    instance.mData = mData;
  }
}
