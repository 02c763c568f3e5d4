/*
 * Binds the activity's toolbar title view and routes back-button clicks to onBack, and unbind
 * undoes both. Lookups go through Utils.findRequiredView, which throws when the layout lacks the
 * id.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MicroMatrixXSActivity_ViewBinding implements Unbinder {
  private MicroMatrixXSActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view7f08002a;

  @UiThread
  public MicroMatrixXSActivity_ViewBinding(MicroMatrixXSActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroMatrixXSActivity_ViewBinding(final MicroMatrixXSActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onBack'");
    view7f08002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroMatrixXSActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f08002a.setOnClickListener(null);
    view7f08002a = null;
  }
}
