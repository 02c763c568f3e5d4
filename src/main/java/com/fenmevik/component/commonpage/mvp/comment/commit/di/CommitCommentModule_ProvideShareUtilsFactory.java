/*
 * Supplies ShareUtils by pulling the comment list view and the comment bar view from two providers
 * and passing them to CommitCommentModule.provideShareUtils. That method takes the activity from
 * the first view and the fragment manager from the second. Each get builds a new helper;
 * DaggerCommitCommentComponent wraps this factory in DoubleCheck, so one component yields one
 * helper.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<CommentContract.View> commentViewProvider;

  private final Provider<CommitCommentContract.View> viewProvider;

  public CommitCommentModule_ProvideShareUtilsFactory(Provider<CommentContract.View> commentViewProvider, Provider<CommitCommentContract.View> viewProvider) {
    this.commentViewProvider = commentViewProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(commentViewProvider, viewProvider);
  }

  /**
   * Both providers are read before the module method runs, in the order of that method's
   * parameters.
   */
  public static ShareUtils provideInstance(Provider<CommentContract.View> commentViewProvider, Provider<CommitCommentContract.View> viewProvider) {
    return proxyProvideShareUtils(commentViewProvider.get(), viewProvider.get());
  }

  public static CommitCommentModule_ProvideShareUtilsFactory create(Provider<CommentContract.View> commentViewProvider, Provider<CommitCommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideShareUtilsFactory(commentViewProvider, viewProvider);
  }

  public static ShareUtils proxyProvideShareUtils(CommentContract.View commentView, CommitCommentContract.View view) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(CommitCommentModule.provideShareUtils(commentView, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
