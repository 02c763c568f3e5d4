/*
 * Sets SubjectOneFragment's Dagger fields from three providers. The presenter goes through the
 * base fragment's injector, while the adapter and layout manager are assigned here. Each
 * injectMembers call reads every provider once. Whether the fragment shares its adapter with the
 * presenter therefore depends on how the component scopes that provider.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectOneFragment_MembersInjector implements MembersInjector<SubjectOneFragment> {
  private final Provider<SubjectOnePresenter> mPresenterProvider;

  private final Provider<SubjectOneAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SubjectOneFragment_MembersInjector(
      Provider<SubjectOnePresenter> mPresenterProvider,
      Provider<SubjectOneAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SubjectOneFragment> create(
      Provider<SubjectOnePresenter> mPresenterProvider,
      Provider<SubjectOneAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SubjectOneFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SubjectOneFragment instance) {
    // The presenter is handed to the base fragment's injector rather than assigned in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters assign one field without building a whole injector. They write the
   * fragment's package-private fields, so this class must stay in the fragment's package.
   */
  public static void injectMAdapter(SubjectOneFragment instance, SubjectOneAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      SubjectOneFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
