/*
 * Attaches the activity's onViewClicked to the toolbar menu and to its text view, both found in
 * the window's decor view. DebouncingOnClickListener suppresses rapid repeat clicks, so a double
 * tap opens the submit screen only once. unbind removes both listeners and refuses a second call.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MyFactListActivity_ViewBinding implements Unbinder {
  private MyFactListActivity target;

  /**
   * Kept only so that unbind can detach the listener from this same view.
   */
  private View view2131493247;

  private View view2131493248;

  @UiThread
  public MyFactListActivity_ViewBinding(MyFactListActivity target) {
    // The one-argument form searches the whole decor view, so views in the toolbar and in the
    // content are both found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFactListActivity_ViewBinding(final MyFactListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "method 'onViewClicked'");
    view2131493247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "method 'onViewClicked'");
    view2131493248 = view;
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
    // target is the guard against a second unbind, so it is cleared before the listeners are
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131493247.setOnClickListener(null);
    view2131493247 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
  }
}
