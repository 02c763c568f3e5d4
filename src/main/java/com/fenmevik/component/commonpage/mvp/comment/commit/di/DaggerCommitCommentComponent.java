/*
 * Implements CommitCommentComponent. The builder checks that every input is set, initialize builds
 * one provider per binding in dependency order, and inject pulls from those providers to fill a
 * CommitCommentFragment. The model, the comment bar presenter, the comment dialog and the share
 * helper are wrapped in DoubleCheck, so each is created once per component. The comment list and
 * collect presenters are rebuilt on every inject. The repository manager and the error handler are
 * read from the application component each time they are needed.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.request.CommonPageModel;
import com.fenmevik.component.commonpage.request.CommonPageModel_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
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
public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  // Wrapped in DoubleCheck, so all three presenters share one CommonPageModel.
  private Provider<CommonPageModel> commonPageModelProvider;

  private Provider<CommitCommentContract.View> viewProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private Provider<CollectContract.View> collectViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommitCommentPresenter> commitCommentPresenterProvider;

  private Provider<EditCommentDialog> provideEditCommentDialogProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  private DaggerCommitCommentComponent(Builder builder) {
    initialize(builder);
  }

  // builder is the only way in, since the constructor is private and takes the checked Builder.
  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each provider must exist before any factory that takes it is created. So the
    // leaf providers for the application component, the model and the views come first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.commonPageModelProvider = DoubleCheck.provider(CommonPageModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the same object that was passed to the builder on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    this.collectViewProvider = InstanceFactory.create(builder.collectView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets a Provider<CommonPageModel> stand in for the contract's Model
    // provider, which generics alone would reject. The @Binds in CommitCommentModule makes the
    // substitution valid, and the class-level @SuppressWarnings silences the resulting warnings.
    this.commitCommentPresenterProvider = DoubleCheck.provider(CommitCommentPresenter_Factory.create((Provider) commonPageModelProvider, viewProvider));
    this.provideEditCommentDialogProvider = DoubleCheck.provider(CommitCommentModule_ProvideEditCommentDialogFactory.create(commentViewProvider));
    // Not wrapped in DoubleCheck, so each inject gets a new CommentPresenter, although all of them
    // share the one model.
    this.commentPresenterProvider = CommentPresenter_Factory.create((Provider) commonPageModelProvider, commentViewProvider, rxErrorHandlerProvider);
    this.collectPresenterProvider = CollectPresenter_Factory.create((Provider) commonPageModelProvider, collectViewProvider, rxErrorHandlerProvider);
    // Takes the comment view and the comment bar view; the helper is built on the first inject and
    // reused afterwards.
    this.provideShareUtilsProvider = DoubleCheck.provider(CommitCommentModule_ProvideShareUtilsFactory.create(commentViewProvider, viewProvider));
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    injectCommitCommentFragment(fragment);
  }

  // Sets the fields in a fixed order. The first get on the dialog and share helper providers is
  // what builds them, so the views' activity must be available when inject is first called.
  @CanIgnoreReturnValue
  private CommitCommentFragment injectCommitCommentFragment(CommitCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commitCommentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMEditCommentDialog(instance, provideEditCommentDialogProvider.get());
    CommitCommentFragment_MembersInjector.injectMCommentPresenter(instance, commentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMCollectPresenter(instance, collectPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  private static final class Builder implements CommitCommentComponent.Builder {
    private AppComponent appComponent;

    private CommitCommentContract.View view;

    private CommentContract.View commentView;

    private CollectContract.View collectView;

    @Override
    public CommitCommentComponent build() {
      // Each required input is checked in turn, and the first missing one aborts with an
      // IllegalStateException naming its type. For example, setting everything but collectView
      // fails with a message ending in CollectContract.View must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommitCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitCommentComponent(this);
    }

    @Override
    public Builder view(CommitCommentContract.View view) {
      // A null argument is rejected at once with a NullPointerException, so build only sees null
      // for a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts the application component's repository manager to a Provider. Nothing is cached, so
  // each get calls repositoryManager again and fails with a NullPointerException if it returns
  // null.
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

  // The same adapter for the RxErrorHandler, read afresh on each get, so every CommentPresenter
  // and CollectPresenter built here receives whatever handler the application component returns at
  // that moment.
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
