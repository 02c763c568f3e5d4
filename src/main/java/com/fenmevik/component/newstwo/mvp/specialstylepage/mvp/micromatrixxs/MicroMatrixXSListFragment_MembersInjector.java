/*
 * Fills a MicroMatrixXSListFragment's injected fields from three providers: the presenter, the
 * adapter and the grid layout manager. injectMembers takes one value from each provider per call.
 * It sets the presenter through the base fragment's injector, then sets the adapter and layout
 * manager through the static helpers, which assign the package-visible fields directly.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroMatrixXSListFragment_MembersInjector
    implements MembersInjector<MicroMatrixXSListFragment> {
  /**
   * Each get() may return a new or a shared instance, depending on how the binding is scoped in
   * the component.
   */
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public MicroMatrixXSListFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * A factory used instead of the constructor; it keeps the three providers as given.
   */
  public static MembersInjector<MicroMatrixXSListFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new MicroMatrixXSListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MicroMatrixXSListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * This is plain field assignment, so it works only because the field and this class are in the
   * same package.
   */
  public static void injectMAdapter(
      MicroMatrixXSListFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGridLayoutManager(
      MicroMatrixXSListFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
