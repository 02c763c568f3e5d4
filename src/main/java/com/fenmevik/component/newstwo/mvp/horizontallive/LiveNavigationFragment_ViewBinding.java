/*
 * Binds three views of LiveNavigationFragment by id, and clears them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveNavigationFragment_ViewBinding implements Unbinder {
  private LiveNavigationFragment target;

  @UiThread
  public LiveNavigationFragment_ViewBinding(LiveNavigationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type. The quoted field
    // name appears in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the exception above instead of
    // running again.
    this.target = null;

    // After this, any delayed work that touches these fields must null-check them, as
    // setViewpagerPosition does.
    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
