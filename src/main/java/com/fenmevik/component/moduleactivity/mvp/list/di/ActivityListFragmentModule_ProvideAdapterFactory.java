/*
 * Creates the list adapter for the component by passing the list from listProvider to
 * ActivityListFragmentModule.provideAdapter. Each get builds a new adapter; the component wraps
 * this factory so only one exists per scope, and that single adapter shares the scoped list. A
 * null result from the module method is rejected with a NullPointerException carrying the message
 * below.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ActivityListFragmentModule_ProvideAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<ActivityEntity>> listProvider;

  public ActivityListFragmentModule_ProvideAdapterFactory(Provider<List<ActivityEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<ActivityEntity>> listProvider) {
    return proxyProvideAdapter(listProvider.get());
  }

  public static ActivityListFragmentModule_ProvideAdapterFactory create(Provider<List<ActivityEntity>> listProvider) {
    return new ActivityListFragmentModule_ProvideAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideAdapter(List<ActivityEntity> list) {
    return Preconditions.checkNotNull(ActivityListFragmentModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
