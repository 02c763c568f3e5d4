/*
 * Wires ExpressHolder's flipper. The constructor lets the base binding attach the header views,
 * then looks up the required text_flipper view by id and stores it in the holder; unbind reverses
 * this in the opposite order.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(ExpressHolder target, View source) {
    super(target, source);

    this.target = target;

    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ExpressHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFlipper = null;

    super.unbind();
  }
}
