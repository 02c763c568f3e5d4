/*
 * Connects a HorizontalLiveFragment to its inflated view. The constructor finds the tab layout and
 * pager by id and stores them on the fragment. It then gives five top-bar views a debouncing click
 * listener that forwards to the fragment's onClick. Each clicked view is kept in its own field so
 * unbind can detach its listener later. unbind clears the fragment's fields and every listener,
 * and calling it a second time throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HorizontalLiveFragment_ViewBinding implements Unbinder {
  private HorizontalLiveFragment target;

  private View view2131493185;

  private View view2131493186;

  private View view2131493538;

  private View view2131493179;

  private View view2131493171;

  @UiThread
  public HorizontalLiveFragment_ViewBinding(final HorizontalLiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    view2131493185 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "method 'onClick'");
    view2131493186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "method 'onClick'");
    view2131493538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view2131493179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view2131493171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a second unbind fail the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing each listener drops its reference to the fragment.
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
    view2131493186.setOnClickListener(null);
    view2131493186 = null;
    view2131493538.setOnClickListener(null);
    view2131493538 = null;
    view2131493179.setOnClickListener(null);
    view2131493179 = null;
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
  }
}
