/*
 * Finds the three required TextViews of a comment row inside the given item view and assigns them
 * to the CommentHolder. It throws if any of them is missing from the layout. unbind clears the
 * references and throws if called a second time.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommentHolder_ViewBinding implements Unbinder {
  private CommentHolder target;

  @UiThread
  public CommentHolder_ViewBinding(CommentHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the view is absent.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
