/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout and LoadingLayout in a given view, assigns
 * them to its fields, and nulls them on unbind. There is no decor-view constructor, so the caller
 * passes the fragment's inflated root. A second unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimpleNewsListFragment_ViewBinding implements Unbinder {
  private SimpleNewsListFragment target;

  @UiThread
  public SimpleNewsListFragment_ViewBinding(SimpleNewsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, so the fragment layout
    // must contain all three views with these types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleNewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
