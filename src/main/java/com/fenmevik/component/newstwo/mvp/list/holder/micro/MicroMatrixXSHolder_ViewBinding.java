/*
 * Ties MicroMatrixXSHolder's imageView to the imgId view in the given layout and clears it on
 * unbind. unbind works once; a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MicroMatrixXSHolder_ViewBinding implements Unbinder {
  private MicroMatrixXSHolder target;

  @UiThread
  public MicroMatrixXSHolder_ViewBinding(MicroMatrixXSHolder target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if imgId is missing or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroMatrixXSHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind hits the null check above.
    this.target = null;

    target.imageView = null;
  }
}
