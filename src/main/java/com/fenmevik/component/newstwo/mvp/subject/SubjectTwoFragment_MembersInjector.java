/*
 * Injects the presenter, adapter and grid layout manager into a SubjectTwoFragment, calling each
 * of the three providers once per injectMembers call.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectTwoFragment_MembersInjector implements MembersInjector<SubjectTwoFragment> {
  private final Provider<SubjectTwoPresenter> mPresenterProvider;

  private final Provider<SubjectTwoAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public SubjectTwoFragment_MembersInjector(
      Provider<SubjectTwoPresenter> mPresenterProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SubjectTwoFragment> create(
      Provider<SubjectTwoPresenter> mPresenterProvider,
      Provider<SubjectTwoAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new SubjectTwoFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SubjectTwoFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector's setter; the adapter and layout
    // manager go through the static setters below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static setters let a component assign a single field without building this injector; they
   * store the value as given, with no null check.
   */
  public static void injectMAdapter(SubjectTwoFragment instance, SubjectTwoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(SubjectTwoFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
