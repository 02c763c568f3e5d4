/*
 * Connects a BjnewsHolder to its row layout. The constructor finds the icon image, content
 * container and title text by id, each required to exist with the stated type, and assigns them to
 * the holder's fields. unbind nulls all three and throws IllegalStateException if the binding was
 * already cleared.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BjnewsHolder_ViewBinding implements Unbinder {
  private BjnewsHolder target;

  @UiThread
  public BjnewsHolder_ViewBinding(BjnewsHolder target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BjnewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.ll_content = null;
    target.tv_title = null;
  }
}
