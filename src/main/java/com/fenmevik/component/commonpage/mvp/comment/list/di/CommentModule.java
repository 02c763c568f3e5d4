/*
 * Tells Dagger to satisfy CommentContract.Model with CommonPageModel, so this module never creates
 * the model itself.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.request.CommonPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentModule {

    @Binds
    abstract CommentContract.Model bindCommentModel(CommonPageModel model);
}
