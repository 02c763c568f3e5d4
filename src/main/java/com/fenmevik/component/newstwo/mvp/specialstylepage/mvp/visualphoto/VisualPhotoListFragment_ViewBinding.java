/*
 * Connects VisualPhotoListFragment to its sliding tab bar, view pager and loading layout by id,
 * and detaches them in unbind(). After unbind these fields are null, so the fragment must not use
 * them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VisualPhotoListFragment_ViewBinding implements Unbinder {
  private VisualPhotoListFragment target;

  @UiThread
  public VisualPhotoListFragment_ViewBinding(VisualPhotoListFragment target, View source) {
    this.target = target;

    // slidingTabLayoutId, viewpagerId and visualLoadingId must all exist in the layout with these
    // types, or construction throws with the quoted field name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.visualLoadingId, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoListFragment target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingView = null;
  }
}
