/*
 * Supplies a LiveRoomActivity with its presenter, tab fragments, stream list and stream picker
 * adapter, each pulled from its own provider. injectMembers sets them in a fixed order. The
 * presenter comes first, through the base activity's injector. The three activity fields follow,
 * through static helpers that component code can also call on their own. Nothing here links the
 * stream list to the adapter; any sharing between them depends on how the providers build them.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider;

  private final Provider<StreamsPickerAdapter> streamsPickerAdapterProvider;

  public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider, Provider<List<Fragment>> fragmentsProvider, Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider, Provider<StreamsPickerAdapter> streamsPickerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.streamsListProvider = streamsListProvider;
    this.streamsPickerAdapterProvider = streamsPickerAdapterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(Provider<LiveRoomPresenter> mPresenterProvider, Provider<List<Fragment>> fragmentsProvider, Provider<List<LiveRoomDetailEntity.StreamsBean>> streamsListProvider, Provider<StreamsPickerAdapter> streamsPickerAdapterProvider) {
    return new LiveRoomActivity_MembersInjector(mPresenterProvider, fragmentsProvider, streamsListProvider, streamsPickerAdapterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // Each provider's get runs once per call. A memoizing provider therefore hands every activity
    // the same object, while a plain one builds a new object each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectStreamsList(instance, streamsListProvider.get());
    injectStreamsPickerAdapter(instance, streamsPickerAdapterProvider.get());
  }

  public static void injectFragments(LiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  /**
   * Plain field assignment with no copy made here, so the activity holds the same list object the
   * provider returned.
   */
  public static void injectStreamsList(LiveRoomActivity instance, List<LiveRoomDetailEntity.StreamsBean> streamsList) {
    instance.streamsList = streamsList;
  }

  public static void injectStreamsPickerAdapter(LiveRoomActivity instance, StreamsPickerAdapter streamsPickerAdapter) {
    instance.streamsPickerAdapter = streamsPickerAdapter;
  }
}
