/*
 * Binds TvSubHolder's recyclerView to R.id.recyclerView on top of the bindings from
 * BaseHolderWithCommonHead_ViewBinding, and releases it on unbind. The parent binding runs first
 * in the constructor and last in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class TvSubHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private TvSubHolder target;

  @UiThread
  public TvSubHolder_ViewBinding(TvSubHolder target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or has the wrong type,
    // and its message includes the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TvSubHolder target = this.target;
    // Because the target is nulled on the first call, a second unbind throws here instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
