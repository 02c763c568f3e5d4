/*
 * Binds PoliticsNavigationFragment's pager, tab strip, loading layout, weather icon and label,
 * search bar and two logo images, and routes taps on six views to the single target.onClick(View).
 * Because every listener calls the same method, onClick must tell the views apart by the View it
 * receives. Each clickable view is also held in a private field so unbind() can detach its
 * listener after nulling the fragment fields.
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

public class PoliticsNavigationFragment_ViewBinding implements Unbinder {
  private PoliticsNavigationFragment target;

  /**
   * These references are kept only for unbind(). iv_tel, iv_report, iv_top_search and tab_add_tvId
   * have no field on the fragment, so these are the only handles to their listeners.
   */
  private View viewIvWeatherLogo;

  private View viewTvWeatherLogo;

  private View viewIvTel;

  private View viewIvReport;

  private View viewIvTopSearch;

  private View viewTabAddTvId;

  @UiThread
  public PoliticsNavigationFragment_ViewBinding(final PoliticsNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // For views that are both a field and a click source, findRequiredView locates the view once
    // and castView checks its type. The same View object therefore gets both the listener and the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    viewIvWeatherLogo = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a fast
    // double tap reaches onClick once; the work itself happens in doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    viewTvWeatherLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.guoqiImageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'guoqiImageView'", ImageView.class);
    // iv_tel is a click target only: the message names just the method, and no fragment field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    viewIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    viewIvTopSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "method 'onClick'");
    viewTabAddTvId = view;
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
    PoliticsNavigationFragment target = this.target;
    // Checked before anything else, so a second unbind() throws instead of calling
    // setOnClickListener on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.rlSearch = null;
    target.ivHomeLogo = null;
    target.guoqiImageView = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture
    // target, which lets the fragment be released while the views still exist.
    viewIvWeatherLogo.setOnClickListener(null);
    viewIvWeatherLogo = null;
    viewTvWeatherLogo.setOnClickListener(null);
    viewTvWeatherLogo = null;
    viewIvTel.setOnClickListener(null);
    viewIvTel = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewIvTopSearch.setOnClickListener(null);
    viewIvTopSearch = null;
    viewTabAddTvId.setOnClickListener(null);
    viewTabAddTvId = null;
  }
}
