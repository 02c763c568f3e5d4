/*
 * Binds VisualPhotoHolder's cover and title fields to views found by id in the source view, and
 * sets them back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualPhotoHolder_ViewBinding implements Unbinder {
  private VisualPhotoHolder target;

  @UiThread
  public VisualPhotoHolder_ViewBinding(VisualPhotoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class; the quoted
    // field name appears in the exception thrown when the view is missing.
    target.iv_visual = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'iv_visual'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_visual = null;
    target.tv_title = null;
  }
}
