/*
 * Binds AskPolityFragment's view fields to views in its layout and sends clicks on the toolbar
 * close and back views to onViewClicked. The constructor does every lookup, and each lookup throws
 * if the view is missing or has the wrong type. It keeps the two clicked views so unbind can
 * detach their listeners. unbind clears all of this and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class AskPolityFragment_ViewBinding implements Unbinder {
  private AskPolityFragment target;

  /**
   * Holds the close view so that unbind can remove its listener.
   */
  private View view2131493189;

  /**
   * Holds the back view, which has no field on the fragment and is kept only for unbind.
   */
  private View view2131493188;

  @UiThread
  public AskPolityFragment_ViewBinding(final AskPolityFragment target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rootId, "field 'root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_close, "field 'publicToolbarClose' and method 'onViewClicked'");
    target.publicToolbarClose = Utils.castView(view, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    view2131493189 = view;
    // Both listeners drop rapid repeat clicks and call the same onViewClicked, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131493188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityFragment target = this.target;
    // A second unbind throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.root = null;
    target.toolbar = null;
    target.publicToolbarClose = null;

    view2131493189.setOnClickListener(null);
    view2131493189 = null;
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
  }
}
