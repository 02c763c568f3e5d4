/*
 * Backs the stream-list binding. Each get() returns a new empty ArrayList from
 * LiveRoomModule.provideStreams, and this stateless factory is itself shared through one static
 * instance.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideStreamsFactory implements Factory<List<LiveRoomDetailEntity.StreamsBean>> {
  private static final LiveRoomModule_ProvideStreamsFactory INSTANCE = new LiveRoomModule_ProvideStreamsFactory();

  @Override
  public List<LiveRoomDetailEntity.StreamsBean> get() {
    return provideInstance();
  }

  public static List<LiveRoomDetailEntity.StreamsBean> provideInstance() {
    return proxyProvideStreams();
  }

  public static LiveRoomModule_ProvideStreamsFactory create() {
    return INSTANCE;
  }

  public static List<LiveRoomDetailEntity.StreamsBean> proxyProvideStreams() {
    // checkNotNull throws NullPointerException with this message if provideStreams ever returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(LiveRoomModule.provideStreams(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
