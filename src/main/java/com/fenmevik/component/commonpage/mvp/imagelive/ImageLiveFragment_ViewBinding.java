/*
 * Connects ImageLiveFragment's recyclerView field to the view with id recycler_view in the
 * inflated layout, throwing if that view is missing or is not a RecyclerView, and clears the field
 * on unbind. A second unbind throws because target was already cleared.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ImageLiveFragment_ViewBinding implements Unbinder {
  private ImageLiveFragment target;

  @UiThread
  public ImageLiveFragment_ViewBinding(ImageLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
