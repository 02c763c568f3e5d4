/*
 * Fills the injected fields of MyFactListWithHotActivity for Dagger. injectMembers asks each
 * Provider given at construction for a value. It sets the presenter through the base activity's
 * injector and the adapter, layout manager and mData through the static helpers. These helpers
 * write fields directly, so the activity's injected fields cannot be private. initData reads all
 * four fields, so injection has to happen before it runs.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListWithHotActivity_MembersInjector implements MembersInjector<MyFactListWithHotActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether it returns a shared instance or a
   * new one depends on how its binding is scoped.
   */
  private final Provider<MyFactListWithHotPresenter> mPresenterProvider;

  private final Provider<MyFactListWithHotAdapter> mAdapterProvider;

  private final Provider<LayoutManager> linearLayoutManagerProvider;

  private final Provider<List<TipAndHot>> mDataProvider;

  public MyFactListWithHotActivity_MembersInjector(
      Provider<MyFactListWithHotPresenter> mPresenterProvider,
      Provider<MyFactListWithHotAdapter> mAdapterProvider,
      Provider<LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipAndHot>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Static entry point taking the same four providers as the constructor.
   */
  public static MembersInjector<MyFactListWithHotActivity> create(
      Provider<MyFactListWithHotPresenter> mPresenterProvider,
      Provider<MyFactListWithHotAdapter> mAdapterProvider,
      Provider<LayoutManager> linearLayoutManagerProvider,
      Provider<List<TipAndHot>> mDataProvider) {
    return new MyFactListWithHotActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider, mDataProvider);
  }

  /**
   * The presenter goes through BaseActivity_MembersInjector because mPresenter is declared in
   * BaseActivity. The other three fields belong to this activity.
   */
  @Override
  public void injectMembers(MyFactListWithHotActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(
      MyFactListWithHotActivity instance, MyFactListWithHotAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      MyFactListWithHotActivity instance, LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(
      MyFactListWithHotActivity instance, List<TipAndHot> mData) {
    instance.mData = mData;
  }
}
