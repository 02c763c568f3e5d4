/*
 * Binds NewsNavigationFragment's view fields to views found under the given root, and forwards
 * clicks on six views to its onClick through debouncing listeners. Each clicked view is kept in
 * its own field so that unbind can detach its listener. unbind also nulls every bound field and
 * the target, and a second unbind throws IllegalStateException. The constructor is marked to run
 * on the UI thread.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
  private NewsNavigationFragment target;

  /**
   * These fields hold the views that carry click listeners, kept only so that unbind can remove
   * them.
   */
  private View view2131493428;

  private View view2131493185;

  private View view2131493186;

  private View view2131493538;

  private View view2131493179;

  private View view2131493171;

  @UiThread
  public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail when an id is missing from source, so the layout must contain
    // all of these views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // tabAdd is both a bound field and a click target, so its view is found once, cast for the
    // field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'tabAdd' and method 'onClick'");
    target.tabAdd = Utils.castView(view, R.id.tab_add_tvId, "field 'tabAdd'", TextView.class);
    view2131493428 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guoqiImageView = Utils.findRequiredViewAsType(source, R.id.guoqiId, "field 'guoqiImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    view2131493185 = view;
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
    NewsNavigationFragment target = this.target;
    // Clearing target first makes any further unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which is what the delayed post in
    // setViewpagerPosition checks for.
    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.ivHomeLogo = null;
    target.loadingLayout = null;
    target.tabAdd = null;
    target.guoqiImageView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click handlers.
    view2131493428.setOnClickListener(null);
    view2131493428 = null;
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
