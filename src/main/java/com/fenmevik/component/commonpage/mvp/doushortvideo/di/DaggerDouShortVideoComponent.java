/*
 * Wires the short video detail page: the Builder collects an AppComponent and the view, build
 * checks both, and initialize chains providers from the repository manager through the model to
 * the presenter. inject then gives the activity a presenter from that chain. The model and
 * presenter providers are wrapped in DoubleCheck, so each component instance creates at most one
 * of each. The repository manager and the error handler are read from the AppComponent every time
 * something asks for them.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel_Factory;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDouShortVideoComponent implements DouShortVideoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DouShortVideoModel> douShortVideoModelProvider;

  private Provider<DouShortVideoContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<DouShortVideoPresenter> douShortVideoPresenterProvider;

  private DaggerDouShortVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static DouShortVideoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model it creates, so every presenter built by this component
    // gets the same model.
    this.douShortVideoModelProvider = DoubleCheck.provider(DouShortVideoModel_Factory.create(repositoryManagerProvider));
    // Returns the exact view object given to the builder, every time.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the DouShortVideoModel provider serve where a
    // DouShortVideoContract.Model provider is expected; the module's @Binds makes the two the same
    // object.
    this.douShortVideoPresenterProvider = DoubleCheck.provider(DouShortVideoPresenter_Factory.create((Provider) douShortVideoModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(DouShortVideoDeatilActivity activity) {
    injectDouShortVideoDeatilActivity(activity);
  }

  @CanIgnoreReturnValue
  private DouShortVideoDeatilActivity injectDouShortVideoDeatilActivity(DouShortVideoDeatilActivity instance) {
    // Sets the activity's mPresenter; calling inject again on the same component hands over the
    // same presenter, because its provider is DoubleCheck-wrapped.
    BaseActivity_MembersInjector.injectMPresenter(instance, douShortVideoPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements DouShortVideoComponent.Builder {
    private AppComponent appComponent;

    private DouShortVideoContract.View view;

    @Override
    public DouShortVideoComponent build() {
      // Both values are required, so build fails here with the missing type's name instead of
      // failing later on a null inside initialize or a provider's get.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DouShortVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDouShortVideoComponent(this);
    }

    @Override
    public Builder view(DouShortVideoContract.View view) {
      // Rejects null at the setter, so a null view fails here with a NullPointerException, before
      // build ever runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Reads the repository manager from the AppComponent on each get and throws if the AppComponent
  // returns null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Follows the same pattern for the app-wide RxErrorHandler, which the presenter factory then
  // field-injects.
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
