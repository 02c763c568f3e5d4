/*
 * Wires the live room screens. It builds providers for the model, presenter, tab fragments, stream
 * list and picker adapter, then pushes their objects into a LiveRoomActivity or an
 * ImageLiveRoomActivity. The Builder must receive both the app component and the view before
 * build. The model's repository manager and the presenter's error handler come from the app
 * component, and the presenter needs the view. Memoized providers return one object for the life
 * of the component, so both screens injected by one component share a presenter and a fragment
 * list.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  // Asks the app component for the repository manager on every get. Memoizing happens only in the
  // model provider built on top of it.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LiveRoomModel> liveRoomModelProvider;

  // Wraps the view given to the builder, so every get returns that same instance.
  private Provider<LiveRoomContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<List<Fragment>> provideFragmentsProvider;

  private Provider<List<LiveRoomDetailEntity.StreamsBean>> provideStreamsProvider;

  private Provider<StreamsPickerAdapter> provideStreamsPickerAdapterProvider;

  private DaggerLiveRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each provider is created after the ones it depends on. For example, the
  // presenter provider needs the model, view and error handler providers already set.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes the first get create the model and every later get return it, so the
    // component holds one model.
    this.liveRoomModelProvider = DoubleCheck.provider(LiveRoomModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets a provider typed to LiveRoomModel stand where a provider of the
    // contract's Model is expected. LiveRoomModel implements that interface.
    this.liveRoomPresenterProvider = DoubleCheck.provider(LiveRoomPresenter_Factory.create((Provider) liveRoomModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideFragmentsProvider = DoubleCheck.provider(LiveRoomModule_ProvideFragmentsFactory.create());
    this.provideStreamsProvider = DoubleCheck.provider(LiveRoomModule_ProvideStreamsFactory.create());
    // The adapter provider takes the memoized stream provider as its source, and is itself
    // memoized, so it yields one adapter.
    this.provideStreamsPickerAdapterProvider = DoubleCheck.provider(LiveRoomModule_ProvideStreamsPickerAdapterFactory.create(provideStreamsProvider));
  }

  @Override
  public void inject(LiveRoomActivity activity) {
    injectLiveRoomActivity(activity);
  }

  @Override
  public void inject(ImageLiveRoomActivity activity) {
    injectImageLiveRoomActivity(activity);
  }

  @CanIgnoreReturnValue
  private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
    // Fields are set in the same order the members injector uses: presenter first, then the
    // activity fields. Every activity this component injects gets the same memoized objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    LiveRoomActivity_MembersInjector.injectFragments(instance, provideFragmentsProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsList(instance, provideStreamsProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsPickerAdapter(instance, provideStreamsPickerAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ImageLiveRoomActivity injectImageLiveRoomActivity(ImageLiveRoomActivity instance) {
    // The image room activity receives only the presenter and the fragment list. The stream list
    // and picker adapter are not injected into it.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    ImageLiveRoomActivity_MembersInjector.injectFragments(instance, provideFragmentsProvider.get());
    return instance;
  }

  private static final class Builder implements LiveRoomComponent.Builder {
    private AppComponent appComponent;

    private LiveRoomContract.View view;

    @Override
    public LiveRoomComponent build() {
      // Both checks run in build, so a missing setter call fails here rather than later at first
      // use.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiveRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }

    @Override
    public Builder view(LiveRoomContract.View view) {
      // Null is rejected immediately, because checkNotNull throws a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The app component is asked on every get. A null result throws with this message instead of
      // being passed on to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Works like the repository provider: a null handler from the app component throws here
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
