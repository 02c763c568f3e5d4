/*
 * Dagger members injector for ShortVideoFragment. It holds one provider for the presenter and one
 * for the adapter. Each injectMembers call takes a value from each provider and writes it into the
 * fragment's fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
    private final Provider<SpecialPagePresenter> mPresenterProvider;

    private final Provider<SpecialNewsAdapter> mAdapterProvider;

    public ShortVideoFragment_MembersInjector(Provider<SpecialPagePresenter> mPresenterProvider, Provider<SpecialNewsAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ShortVideoFragment> create(Provider<SpecialPagePresenter> mPresenterProvider, Provider<SpecialNewsAdapter> mAdapterProvider) {
        return new ShortVideoFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ShortVideoFragment instance) {
        // The presenter field belongs to the base fragment, so its own generated injector assigns
        // it. The adapter is then set by the helper below.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static, so a value obtained elsewhere can be assigned without building an injector.
     * injectMembers uses it the same way.
     */
    public static void injectMAdapter(ShortVideoFragment instance, SpecialNewsAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
