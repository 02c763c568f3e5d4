/*
 * Looks up the four row views by id in the source view and assigns them to the item holder's
 * public fields. Unbind nulls the same four fields.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MyFactWithHotListItemHolder_ViewBinding implements Unbinder {
  private MyFactWithHotListItemHolder target;

  @UiThread
  public MyFactWithHotListItemHolder_ViewBinding(MyFactWithHotListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.fact_item_name, "field 'name'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFactWithHotListItemHolder target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.name = null;
    target.title = null;
    target.date = null;
  }
}
