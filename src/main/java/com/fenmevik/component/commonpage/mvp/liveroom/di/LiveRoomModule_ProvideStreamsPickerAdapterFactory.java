/*
 * Builds a StreamsPickerAdapter from whatever the stream-list Provider supplies. get() resolves
 * the list at call time, not when the factory is made, then passes it to
 * LiveRoomModule.provideStreamsPickerAdapter and rejects a null adapter. Unlike the list factories
 * it has a dependency, so create() returns a new factory for each provider.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideStreamsPickerAdapterFactory implements Factory<StreamsPickerAdapter> {
  /**
   * The list is held as a Provider so its scoping stays with the supplier: a scoped provider
   * yields the same list on every call.
   */
  private final Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsProvider;

  public LiveRoomModule_ProvideStreamsPickerAdapterFactory(Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsProvider) {
    this.streamsProvider = streamsProvider;
  }

  @Override
  public StreamsPickerAdapter get() {
    return provideInstance(streamsProvider);
  }

  public static StreamsPickerAdapter provideInstance(Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsProvider) {
    // Each call makes a new adapter; only a scope wrapper around this factory limits it to one per
    // activity.
    return proxyProvideStreamsPickerAdapter(streamsProvider.get());
  }

  public static LiveRoomModule_ProvideStreamsPickerAdapterFactory create(Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsProvider) {
    return new LiveRoomModule_ProvideStreamsPickerAdapterFactory(streamsProvider);
  }

  public static StreamsPickerAdapter proxyProvideStreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> streams) {
    return Preconditions.checkNotNull(LiveRoomModule.provideStreamsPickerAdapter(streams), "Cannot return null from a non-@Nullable @Provides method");
  }
}
