/*
 * Generated component that wires the album screen: initialize builds the provider graph once, and
 * inject takes the presenter, the image view list and the collect presenter from it and sets them
 * on the activity. The repository manager and error handler come from the app component through
 * small adapter providers, and the views come from the builder. The album model, album presenter
 * and image list are wrapped in DoubleCheck, so each is created once per component, while the
 * common page model and collect presenter are built anew on every get.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel_Factory;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.request.CommonPageModel;
import com.fenmevik.component.commonpage.request.CommonPageModel_Factory;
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
import me.panpf.sketch.SketchImageView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAlbumComponent implements AlbumComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AlbumModel> albumModelProvider;

  private Provider<AlbumContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<AlbumPresenter> albumPresenterProvider;

  private Provider<List<SketchImageView>> provideImageViewsProvider;

  private Provider<CommonPageModel> commonPageModelProvider;

  private Provider<CollectContract.View> collectViewProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  // Private, so instances come only through Builder.build, which checks every input first.
  private DaggerAlbumComponent(Builder builder) {
    initialize(builder);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Lazy adapter: the app component is asked for the manager each time get runs, not here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model built, matching the model's activity scope.
    this.albumModelProvider = DoubleCheck.provider(AlbumModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw cast lets the AlbumModel provider stand where the factory expects an
    // AlbumContract.Model provider.
    this.albumPresenterProvider = DoubleCheck.provider(AlbumPresenter_Factory.create((Provider) albumModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideImageViewsProvider = DoubleCheck.provider(AlbumModule_ProvideImageViewsFactory.create());
    // Not cached, so every get builds a new CommonPageModel.
    this.commonPageModelProvider = CommonPageModel_Factory.create(repositoryManagerProvider);
    this.collectViewProvider = InstanceFactory.create(builder.collectView);
    // Also unscoped: each get gives a new collect presenter built on a new model, while the error
    // handler provider is shared with the album presenter.
    this.collectPresenterProvider = CollectPresenter_Factory.create((Provider) commonPageModelProvider, collectViewProvider, rxErrorHandlerProvider);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @CanIgnoreReturnValue
  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    // Same order as AlbumActivity_MembersInjector: presenter, image list, collect presenter; the
    // first get on a cached provider creates its object here.
    BaseActivity_MembersInjector.injectMPresenter(instance, albumPresenterProvider.get());
    AlbumActivity_MembersInjector.injectImageViews(instance, provideImageViewsProvider.get());
    AlbumActivity_MembersInjector.injectMCollectPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements AlbumComponent.Builder {
    private AppComponent appComponent;

    private AlbumContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    @Override
    public AlbumComponent build() {
      // Checks run in the order shown and stop at the first missing input, naming its type; with
      // both views missing, only the AlbumContract.View message appears.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AlbumContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }

    @Override
    public Builder view(AlbumContract.View view) {
      // checkNotNull throws on null right away, before build is ever reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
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
      // Asked on each get; a null from the app component throws rather than being injected.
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
