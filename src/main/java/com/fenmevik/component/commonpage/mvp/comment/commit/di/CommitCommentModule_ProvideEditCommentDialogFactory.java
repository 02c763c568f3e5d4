/*
 * Supplies the comment dialog by taking a comment list view from its provider and calling
 * CommitCommentModule.provideEditCommentDialog. get builds a new dialog each time; the single
 * instance per component comes from the DoubleCheck wrapper in DaggerCommitCommentComponent.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditCommentDialogFactory implements Factory<EditCommentDialog> {
  private final Provider<CommentContract.View> viewProvider;

  public CommitCommentModule_ProvideEditCommentDialogFactory(Provider<CommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EditCommentDialog get() {
    return provideInstance(viewProvider);
  }

  public static EditCommentDialog provideInstance(Provider<CommentContract.View> viewProvider) {
    return proxyProvideEditCommentDialog(viewProvider.get());
  }

  public static CommitCommentModule_ProvideEditCommentDialogFactory create(Provider<CommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideEditCommentDialogFactory(viewProvider);
  }

  public static EditCommentDialog proxyProvideEditCommentDialog(CommentContract.View view) {
    // Because the provider method is not marked @Nullable, a null return from the module method
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CommitCommentModule.provideEditCommentDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
