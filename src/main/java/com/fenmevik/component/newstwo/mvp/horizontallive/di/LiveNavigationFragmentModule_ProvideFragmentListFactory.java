/*
 * Supplies the empty fragment list from the module through a stateless factory, so create always
 * returns the one static INSTANCE.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveNavigationFragmentModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private static final LiveNavigationFragmentModule_ProvideFragmentListFactory INSTANCE = new LiveNavigationFragmentModule_ProvideFragmentListFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragmentList();
  }

  public static LiveNavigationFragmentModule_ProvideFragmentListFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> proxyProvideFragmentList() {
    return Preconditions.checkNotNull(LiveNavigationFragmentModule.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
