/*
 * Binds the list fragment's recycler view, loading overlay and refresh layout from the given root
 * view, and unbind clears them. Each lookup throws if the id is missing or the view is of another
 * class, so a layout mismatch shows up at bind time.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MicroMatrixXSListFragment_ViewBinding implements Unbinder {
  private MicroMatrixXSListFragment target;

  @UiThread
  public MicroMatrixXSListFragment_ViewBinding(MicroMatrixXSListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroMatrixXSListFragment target = this.target;
    // Clearing this.target first makes any later unbind fail at the check above, so the fields are
    // nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.refreshLayout = null;
  }
}
