/*
 * Connects the fragment's annotated fields and its back-button handler to views in the inflated
 * layout, then releases them again. The constructor finds each view in source by its R id, casts
 * it to the field's type and stores it in the fragment. The back button gets a debouncing listener
 * that forwards to WeatherFragment.onClick. unbind reverses all of this and may run only once per
 * binding.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.weather.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. It also serves as the flag that detects a second
   * unbind.
   */
  private WeatherFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View toolbarBackView;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The error message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.weatherTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_weatherId, "field 'weatherTextView'", TextView.class);
    target.temperatureTextView = Utils.findRequiredViewAsType(source, R.id.activity_wetaher_detail_temperatureId, "field 'temperatureTextView'", TextView.class);
    target.winPowerTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_windpowerId, "field 'winPowerTextView'", TextView.class);
    target.winDirectionTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_winddirectionId, "field 'winDirectionTextView'", TextView.class);
    target.humidityTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_humidityId, "field 'humidityTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail_timed, "field 'timeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted click, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listener drops the fragment's references to the old view
    // hierarchy, so those views can be garbage-collected.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.weatherTextView = null;
    target.temperatureTextView = null;
    target.winPowerTextView = null;
    target.winDirectionTextView = null;
    target.humidityTextView = null;
    target.timeTextView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
