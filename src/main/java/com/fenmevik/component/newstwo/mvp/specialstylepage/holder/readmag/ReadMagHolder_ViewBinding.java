/*
 * Sets ReadMagHolder's image and title fields to the views with matching ids inside the given item
 * view, and unbind clears them again. If a view is missing or has a different class, the
 * constructor throws.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readmag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadMagHolder_ViewBinding implements Unbinder {
  private ReadMagHolder target;

  @UiThread
  public ReadMagHolder_ViewBinding(ReadMagHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMagHolder target = this.target;
    // unbind works only once per binding. The first call sets target to null, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
  }
}
