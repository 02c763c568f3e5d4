/*
 * Connects VodHolder's image and title fields to R.id.img_vod and R.id.tv_title when constructed,
 * and nulls both fields on unbind. It has no parent binding, so nothing is chained.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VodHolder_ViewBinding implements Unbinder {
  private VodHolder target;

  @UiThread
  public VodHolder_ViewBinding(VodHolder target, View source) {
    this.target = target;

    // Both views are required; if either is missing or of another type, construction throws before
    // the holder can be used.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_vod, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeat call fails the null check above.
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
  }
}
