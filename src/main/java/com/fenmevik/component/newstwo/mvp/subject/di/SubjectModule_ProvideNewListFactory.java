/*
 * Produces the "NewData" block list by calling SubjectModule.provideNewList() and rejects a null
 * result with a NullPointerException carrying the message below. The factory has no fields, so
 * create() always returns the one shared INSTANCE. Calling get() on it yields a new empty list
 * each time.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SubjectModule_ProvideNewListFactory
        implements Factory<List<NewsListEntity.BlockBean>> {
    private static final SubjectModule_ProvideNewListFactory INSTANCE =
            new SubjectModule_ProvideNewListFactory();

    @Override
    public List<NewsListEntity.BlockBean> get() {
        // No caching happens here; get() delegates straight to the static path.
        return provideInstance();
    }

    public static List<NewsListEntity.BlockBean> provideInstance() {
        return proxyProvideNewList();
    }

    public static SubjectModule_ProvideNewListFactory create() {
        return INSTANCE;
    }

    public static List<NewsListEntity.BlockBean> proxyProvideNewList() {
        return Preconditions.checkNotNull(
                SubjectModule.provideNewList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
