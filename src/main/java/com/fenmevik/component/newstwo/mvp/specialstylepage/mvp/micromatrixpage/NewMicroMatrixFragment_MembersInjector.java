/*
 * Fills a NewMicroMatrixFragment's injectable fields from three providers: first the presenter and
 * adapter through its superclasses' injectors, then its own linearLayoutManager. The constructor
 * and create() only store the providers. Nothing is fetched until injectMembers runs, and each
 * injection asks every provider exactly once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMicroMatrixFragment_MembersInjector implements MembersInjector<NewMicroMatrixFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public NewMicroMatrixFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<NewMicroMatrixFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new NewMicroMatrixFragment_MembersInjector(mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewMicroMatrixFragment instance) {
    // Superclass fields go first: the presenter belongs to the base fragment and the adapter to
    // CommonGridPageFragment, so their own static helpers set them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    CommonGridPageFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Static, so a caller can set the field directly from an instance it already holds, without a
   * provider; it is a plain assignment with no null check.
   */
  public static void injectLinearLayoutManager(NewMicroMatrixFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
