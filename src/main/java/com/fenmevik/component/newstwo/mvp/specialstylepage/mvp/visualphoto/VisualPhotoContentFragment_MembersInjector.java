/*
 * Fills the three injected members of a VisualPhotoContentFragment from their providers. The
 * presenter goes in through the base fragment's injector, then the adapter and the named grid
 * layout manager through this class's static setters. The component creates this object with
 * create and calls injectMembers when the fragment asks to be injected.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualPhotoContentFragment_MembersInjector implements MembersInjector<VisualPhotoContentFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * The providers are kept as given, so each injection asks them afresh rather than reusing an
   * earlier instance.
   */
  public VisualPhotoContentFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<VisualPhotoContentFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new VisualPhotoContentFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(VisualPhotoContentFragment instance) {
    // Each provider's get() runs once per injection; whether two fragments share an adapter or
    // layout manager depends only on the scope behind that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The static setters write package-private fields directly, which works because this class sits
   * in the fragment's package.
   */
  public static void injectMAdapter(
      VisualPhotoContentFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGridLayoutManager(
      VisualPhotoContentFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
