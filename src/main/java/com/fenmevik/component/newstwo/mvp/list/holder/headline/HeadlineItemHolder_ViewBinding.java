/*
 * Connects a HeadlineItemHolder to the four views of a headline row. The constructor resolves all
 * of them from source before returning. unbind clears them, after which the binding cannot be
 * reused.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder_ViewBinding implements Unbinder {
  private HeadlineItemHolder target;

  @UiThread
  public HeadlineItemHolder_ViewBinding(HeadlineItemHolder target, View source) {
    this.target = target;

    // The tag view must be the module's TextViewBorder; a plain TextView under this id fails the
    // type check.
    target.headLineItemTag = Utils.findRequiredViewAsType(source, R.id.headLineItemTag, "field 'headLineItemTag'", TextViewBorder.class);
    target.headLineTimeAndSource = Utils.findRequiredViewAsType(source, R.id.headLineTimeAndSource, "field 'headLineTimeAndSource'", TextView.class);
    target.headLineItemClicked = Utils.findRequiredViewAsType(source, R.id.headLineItemClicked, "field 'headLineItemClicked'", TextView.class);
    target.headLineItemTitle = Utils.findRequiredViewAsType(source, R.id.headLineItemTitle, "field 'headLineItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before nulling it, so the rest of the method still has the
    // holder whose fields it must clear.
    HeadlineItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLineItemTag = null;
    target.headLineTimeAndSource = null;
    target.headLineItemClicked = null;
    target.headLineItemTitle = null;
  }
}
