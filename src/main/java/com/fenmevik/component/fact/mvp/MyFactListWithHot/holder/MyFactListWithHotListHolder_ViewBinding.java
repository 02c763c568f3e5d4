/*
 * Finds the rv_news_list RecyclerView in a row view and stores it in the holder's recyclerView
 * field, failing at bind time if the layout lacks that id. unbind clears the field and throws
 * IllegalStateException on a second call.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MyFactListWithHotListHolder_ViewBinding implements Unbinder {
  private MyFactListWithHotListHolder target;

  @UiThread
  public MyFactListWithHotListHolder_ViewBinding(MyFactListWithHotListHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFactListWithHotListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
