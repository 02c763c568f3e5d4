/*
 * Wires the comment screen's object graph. The builder collects the AppComponent and the view,
 * then initialize chains the providers. The repository manager and error handler come from
 * AppComponent on demand, CommonPageModel is built on the repository manager, and CommentPresenter
 * on the model, view and handler. inject hands the presenter to the fragment's mPresenter field.
 * DoubleCheck wraps the model and presenter providers, so each component creates at most one of
 * each.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.request.CommonPageModel;
import com.fenmevik.component.commonpage.request.CommonPageModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerCommentComponent implements CommentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommonPageModel> commonPageModelProvider;

  private Provider<CommentContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These adapter providers call AppComponent on every get and keep nothing themselves.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes the model one per component: the first get builds it and later gets return
    // that same instance.
    this.commonPageModelProvider = DoubleCheck.provider(CommonPageModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the CommonPageModel provider stand in for
    // Provider<CommentContract.Model>. It relies on CommentModule binding that interface to this
    // class.
    this.commentPresenterProvider = DoubleCheck.provider(CommentPresenter_Factory.create((Provider) commonPageModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // Because of the DoubleCheck wrapper, injecting twice or into two fragments gives both the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, commentPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CommentComponent.Builder {
    private AppComponent appComponent;

    private CommentContract.View view;

    @Override
    public CommentComponent build() {
      // build fails at once if either input was never set. The setters already reject null through
      // checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    @Override
    public Builder view(CommentContract.View view) {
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
      // A null from AppComponent.repositoryManager throws here instead of reaching
      // CommonPageModel.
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
