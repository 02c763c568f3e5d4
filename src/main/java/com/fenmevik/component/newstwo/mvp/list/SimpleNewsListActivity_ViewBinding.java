/*
 * Binds the activity's toolbar title TextView by finding it in a view tree, and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view. Because unbind
 * nulls its target first, a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SimpleNewsListActivity_ViewBinding implements Unbinder {
  private SimpleNewsListActivity target;

  @UiThread
  public SimpleNewsListActivity_ViewBinding(SimpleNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleNewsListActivity_ViewBinding(SimpleNewsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if public_toolbar_title is absent or is not a TextView, so the
    // bound layout must contain it.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
