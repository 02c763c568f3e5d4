/*
 * Finds the holder's image and delete views by id in the row view and stores them in its fields;
 * unbind clears them again. findRequiredView fails at bind time if either id is missing from the
 * layout, and a second unbind throws IllegalStateException.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class SubmitFactImgHolder_ViewBinding implements Unbinder {
  private SubmitFactImgHolder target;

  @UiThread
  public SubmitFactImgHolder_ViewBinding(SubmitFactImgHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_submit_fact, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFactImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above instead
    // of running twice.
    this.target = null;

    target.image = null;
    target.delete = null;
  }
}
