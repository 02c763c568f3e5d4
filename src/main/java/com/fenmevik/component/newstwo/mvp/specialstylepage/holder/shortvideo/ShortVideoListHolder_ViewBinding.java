/*
 * Connects ShortVideoListHolder's loading, refresh and list fields to the views with matching ids
 * inside the item view. On unbind it sets them to null, so the holder no longer references those
 * views.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoListHolder_ViewBinding implements Unbinder {
  private ShortVideoListHolder target;

  @UiThread
  public ShortVideoListHolder_ViewBinding(ShortVideoListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout missing
    // any of the three ids fails when the binding is constructed.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoListHolder target = this.target;
    // Guards against a second unbind. The first call clears target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
