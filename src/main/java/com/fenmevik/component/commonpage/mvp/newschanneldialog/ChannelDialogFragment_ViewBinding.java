/*
 * Connects the dialog's fields and click handler to the inflated views. The constructor finds each
 * required id in the source view, assigns tvEdit, rvSelected and rvUnSelected, and routes clicks
 * on the edit label and the close icon to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ChannelDialogFragment_ViewBinding implements Unbinder {
  private ChannelDialogFragment target;

  private View viewTvEdit;

  private View viewIvClose;

  @UiThread
  public ChannelDialogFragment_ViewBinding(final ChannelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    // DebouncingOnClickListener lets rapid repeated taps collapse into one doClick, so a double
    // tap does not toggle editing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
    target.rvUnSelected = Utils.findRequiredViewAsType(source, R.id.rv_unselected, "field 'rvUnSelected'", RecyclerView.class);
    // The close icon has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    ChannelDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.rvSelected = null;
    target.rvUnSelected = null;

    // Removing the listeners drops their references back to the fragment held by the anonymous
    // listener classes.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
