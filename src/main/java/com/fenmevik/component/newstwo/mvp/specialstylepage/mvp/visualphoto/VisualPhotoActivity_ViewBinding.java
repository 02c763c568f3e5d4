/*
 * Binds the toolbar title TextView into VisualPhotoActivity and clears that field again on unbind.
 * The single-argument constructor searches the activity window's decor view.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualPhotoActivity_ViewBinding implements Unbinder {
  private VisualPhotoActivity target;

  @UiThread
  public VisualPhotoActivity_ViewBinding(VisualPhotoActivity target) {
    // The decor view is the root of the whole window, so the search covers the toolbar as well as
    // the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisualPhotoActivity_ViewBinding(VisualPhotoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoActivity target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
