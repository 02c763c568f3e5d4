/*
 * Fills the activity's injected fields. injectMembers takes one presenter and one ShareUtils from
 * their providers and assigns them. The presenter goes through the base activity's injector, and
 * ShareUtils is written straight into the package-visible field.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
    /**
     * Each get() call asks the binding for an instance, so scoping decides whether one is shared.
     */
    private final Provider<NewsDetailPresenter> mPresenterProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> mShareUtilsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
    }

    public static MembersInjector<NewsDetailActivity> create(Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> mShareUtilsProvider) {
        return new NewsDetailActivity_MembersInjector(mPresenterProvider, mShareUtilsProvider);
    }

    @Override
    public void injectMembers(NewsDetailActivity instance) {
        // The presenter is set before ShareUtils; both come from providers handed over at
        // construction.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMShareUtils(instance, mShareUtilsProvider.get());
    }

    /**
     * Static, so a component can inject without building this object. It writes the
     * package-private field, which keeps it in the same package as the activity.
     */
    public static void injectMShareUtils(NewsDetailActivity instance, ShareUtils mShareUtils) {
        instance.mShareUtils = mShareUtils;
    }
}
