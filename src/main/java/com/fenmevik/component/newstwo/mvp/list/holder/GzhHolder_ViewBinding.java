/*
 * Wires GzhHolder's RecyclerView. After the base binding attaches the header views, the
 * constructor finds the required rv_fragmentVod view by id; unbind clears it and then lets the
 * base clear its own views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class GzhHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private GzhHolder target;

  @UiThread
  public GzhHolder_ViewBinding(GzhHolder target, View source) {
    super(target, source);

    this.target = target;

    target.rv_fragmentVod = Utils.findRequiredViewAsType(source, R.id.rv_fragmentVod, "field 'rv_fragmentVod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GzhHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fragmentVod = null;

    super.unbind();
  }
}
