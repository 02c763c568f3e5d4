/*
 * Assigns the holder's two text views found in the row view, and fails if either id is missing or
 * has another view type. unbind nulls both fields and the target, so a second unbind throws.
 */
package com.fenmevik.component.mine.mvp.inviteCode.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class MyInviteHistoryListHolder_ViewBinding implements Unbinder {
  private MyInviteHistoryListHolder target;

  @UiThread
  public MyInviteHistoryListHolder_ViewBinding(MyInviteHistoryListHolder target, View source) {
    this.target = target;

    // Each lookup is independent. The quoted field description appears in the error if that view
    // is missing.
    target.inviteeName = Utils.findRequiredViewAsType(source, R.id.invitee_name, "field 'inviteeName'", AppCompatTextView.class);
    target.inviteeTime = Utils.findRequiredViewAsType(source, R.id.invitee_time, "field 'inviteeTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteHistoryListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteeName = null;
    target.inviteeTime = null;
  }
}
