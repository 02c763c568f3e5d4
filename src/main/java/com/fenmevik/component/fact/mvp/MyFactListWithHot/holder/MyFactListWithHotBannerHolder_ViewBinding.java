/*
 * Connects the banner holder's rollPagerView field to the banner_view child of the item view when
 * constructed, and clears it on unbind.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;
import com.jude.rollviewpager.RollPagerView;

public class MyFactListWithHotBannerHolder_ViewBinding implements Unbinder {
  private MyFactListWithHotBannerHolder target;

  @UiThread
  public MyFactListWithHotBannerHolder_ViewBinding(MyFactListWithHotBannerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFactListWithHotBannerHolder target = this.target;
    // Unbinding works only once; a second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
  }
}
