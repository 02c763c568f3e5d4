/*
 * Binds ZwwHolder's webView to R.id.web after the base head views are bound, and releases it
 * before the base bindings on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ZwwHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ZwwHolder target;

  @UiThread
  public ZwwHolder_ViewBinding(ZwwHolder target, View source) {
    super(target, source);

    this.target = target;

    // The view must exist and be a WebView, otherwise construction throws with the field name in
    // the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ZwwHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Calling super last lets the base binding release the head views after this class's own field
    // is gone.
    super.unbind();
  }
}
