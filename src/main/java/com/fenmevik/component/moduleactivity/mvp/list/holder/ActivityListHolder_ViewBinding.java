/*
 * Binds an ActivityListHolder's fields to views in its row. The image view and title must be found
 * with their exact types, while the button is taken as a plain View of any type. unbind clears all
 * three and then refuses a second call.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  private ActivityListHolder target;

  @UiThread
  public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
    this.target = target;

    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvTitle'", AppCompatTextView.class);
    // findRequiredView checks only presence, so any View subclass may sit under this id.
    target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivity = null;
    target.tvTitle = null;
    target.btn = null;
  }
}
