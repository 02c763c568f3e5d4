/*
 * Backs the fragment-list binding. Every get() calls LiveRoomModule.provideFragments, which
 * returns a new empty ArrayList, and rejects a null result. Sharing one list per activity comes
 * from the component's scope wrapper, not from this class.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFragmentsFactory implements Factory<List<Fragment>> {
  /**
   * The factory keeps no state, so create() always hands out this one instance.
   */
  private static final LiveRoomModule_ProvideFragmentsFactory INSTANCE = new LiveRoomModule_ProvideFragmentsFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragments();
  }

  public static LiveRoomModule_ProvideFragmentsFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> proxyProvideFragments() {
    return Preconditions.checkNotNull(LiveRoomModule.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
