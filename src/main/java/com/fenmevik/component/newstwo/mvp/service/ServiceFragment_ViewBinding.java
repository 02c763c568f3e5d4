/*
 * Binds ServiceFragment's views from a root view: the constructor looks up each required id, casts
 * it to the field's type and assigns it, and gives the back, phone and report views debounced
 * click listeners that forward to onClick. unbind clears every field and listener so the fragment
 * keeps no views afterwards, and it may run only once.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private ServiceFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131493579;

  private View view2131493179;

  private View view2131493171;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_service, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mViewPager'", ViewPager.class);
    // For clickable views the look-up and cast are split, because the same view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'onClick'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", AppCompatImageView.class);
    view2131493579 = view;
    // DebouncingOnClickListener drops a rapid repeat click instead of calling onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
    target.ivWeatherLogo = Utils.findRequiredViewAsType(source, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    target.tvWeatherLogo = Utils.findRequiredViewAsType(source, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onClick'");
    target.ivTel = Utils.castView(view, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    view2131493179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view2131493171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.webBack = null;
    target.loadingView = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivTel = null;
    target.ivReport = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    view2131493579.setOnClickListener(null);
    view2131493579 = null;
    view2131493179.setOnClickListener(null);
    view2131493179 = null;
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
  }
}
