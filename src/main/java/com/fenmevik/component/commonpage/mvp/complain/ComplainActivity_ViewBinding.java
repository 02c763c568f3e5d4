/*
 * Binds ComplainActivity's title TextView and reason RadioGroup from the given root, which
 * defaults to the window's decor view. Debounced clicks on both the back control and the submit
 * control go to the single onViewClicked, which tells them apart by view id. unbind clears both
 * fields and both listeners and throws if the bindings were already cleared.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View publicToolbarBackView;

  private View complainSubmitView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.reasonGroup = Utils.findRequiredViewAsType(source, R.id.complain_reason_group, "field 'reasonGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    // Both listeners call the same method, so the activity's id checks decide what each click
    // does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complain_submit, "method 'onViewClicked'");
    complainSubmitView = view;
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
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.reasonGroup = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the released activity.
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    complainSubmitView.setOnClickListener(null);
    complainSubmitView = null;
  }
}
