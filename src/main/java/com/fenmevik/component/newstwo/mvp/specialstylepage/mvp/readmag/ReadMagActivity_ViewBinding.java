/*
 * Binds ReadMagActivity's toolbar title view by id and clears it on unbind. The one-argument
 * constructor searches the activity's decor view, and a missing id or a view of another type fails
 * at bind time.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadMagActivity_ViewBinding implements Unbinder {
  private ReadMagActivity target;

  @UiThread
  public ReadMagActivity_ViewBinding(ReadMagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadMagActivity_ViewBinding(ReadMagActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMagActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
