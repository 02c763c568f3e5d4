/*
 * Binds the cancel and confirm views of TelDialogFragment so that both route clicks to its
 * onViewClicked. unbind removes those listeners and drops the references.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class TelDialogFragment_ViewBinding implements Unbinder {
  private TelDialogFragment target;

  private View rlCancel;

  private View rlYes;

  @UiThread
  public TelDialogFragment_ViewBinding(TelDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so both views must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
    rlCancel = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, which stops
    // a double tap from starting the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yes, "method 'onViewClicked'");
    rlYes = view;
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
    // target doubles as the bound flag. Clearing it first makes a second unbind fail instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlCancel.setOnClickListener(null);
    rlCancel = null;
    rlYes.setOnClickListener(null);
    rlYes = null;
  }
}
