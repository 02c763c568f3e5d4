/*
 * Binds the fragment's tab layout and view pager from the given root view, failing at bind time if
 * either id is missing from the layout. unbind nulls both fields again.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MicroMatrixXSFragment_ViewBinding implements Unbinder {
  private MicroMatrixXSFragment target;

  @UiThread
  public MicroMatrixXSFragment_ViewBinding(MicroMatrixXSFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout whose id points at a different widget
    // type fails here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroMatrixXSFragment target = this.target;
    // Unbinding twice throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
