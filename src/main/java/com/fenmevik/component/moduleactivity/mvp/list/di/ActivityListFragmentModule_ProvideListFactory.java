/*
 * Supplies the item list for the component. The factory has no dependencies, so one shared
 * INSTANCE serves every caller of create. Each get still returns a new empty ArrayList; only the
 * component's DoubleCheck wrapper turns that into a single list per scope.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActivityListFragmentModule_ProvideListFactory implements Factory<List<ActivityEntity>> {
  private static final ActivityListFragmentModule_ProvideListFactory INSTANCE = new ActivityListFragmentModule_ProvideListFactory();

  @Override
  public List<ActivityEntity> get() {
    return provideInstance();
  }

  public static List<ActivityEntity> provideInstance() {
    return proxyProvideList();
  }

  public static ActivityListFragmentModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<ActivityEntity> proxyProvideList() {
    return Preconditions.checkNotNull(ActivityListFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
