/*
 * Implements NewsDetailComponent. Its Builder collects the AppComponent, the news detail view and
 * the comment view, checks that all three are set, and the constructor wires the provider graph
 * once. The repository manager and error handler are fetched from AppComponent on demand, while
 * the model, presenter and ShareUtils are each memoized with DoubleCheck, so one component yields
 * one of each. inject hands the presenter and ShareUtils to NewsDetailActivity.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.request.CommonPageModel;
import com.fenmevik.component.commonpage.request.CommonPageModel_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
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
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommonPageModel> commonPageModelProvider;

  private Provider<NewsDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  // Reached only through Builder.build, which has already checked that every input is set.
  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These adapters ask AppComponent on every get(); nothing is cached at this level.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds CommonPageModel from the repository manager,
    // and later calls return the same object, even across threads.
    this.commonPageModelProvider = DoubleCheck.provider(CommonPageModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the view that was passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the CommonPageModel provider fill the presenter factory's model
    // slot; the presenter is built on the first get() and reused afterwards.
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create((Provider) commonPageModelProvider, viewProvider, rxErrorHandlerProvider));
    // ShareUtils is built from the same view instance as the presenter.
    this.provideShareUtilsProvider = DoubleCheck.provider(NewsDetailModule_ProvideShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    // The presenter goes into the field declared by BaseActivity and ShareUtils into the
    // activity's own field; injecting twice hands over the same objects because both providers are
    // memoized.
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectMShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  private static final class Builder implements NewsDetailComponent.Builder {
    private AppComponent appComponent;

    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    @Override
    public NewsDetailComponent build() {
      // All three inputs are required. build fails with IllegalStateException naming the first
      // missing type, checked in this order: app component, view, comment view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    @Override
    public Builder view(NewsDetailContract.View view) {
      // A null is rejected here with NullPointerException, before build runs.
      this.view = Preconditions.checkNotNull(view);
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

  // Exposes AppComponent.repositoryManager as a Provider; a null from AppComponent makes get()
  // throw NullPointerException with this message.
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

  // Same pattern for AppComponent.rxErrorHandler, which feeds the presenter's error handler field.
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
