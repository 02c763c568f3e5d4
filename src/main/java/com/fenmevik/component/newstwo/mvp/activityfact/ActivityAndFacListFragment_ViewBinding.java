/*
 * Connects ActivityAndFacListFragment to its inflated layout: the constructor looks up the tab
 * strip and pager into the fragment's fields and attaches a click listener to each of the five
 * header views, each one forwarding to the fragment's single onClick. Each clicked view is also
 * kept in a field so unbind can detach its listener later. unbind reverses this work and may run
 * only once.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityAndFacListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private ActivityAndFacListFragment target;
    private View view2131493171;
    private View view2131493185;
    private View view2131493186;
    private View view2131493179;
    private View view2131493538;

    @UiThread
    public ActivityAndFacListFragment_ViewBinding(final ActivityAndFacListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field from the description when
        // the id is missing or the view has another type, so a layout without these ids fails at
        // bind time rather than later with a null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
        view2131493185 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a quick double tap calls onClick only once.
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
        ActivityAndFacListFragment target = this.target;
        // target is cleared on the first call, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listeners.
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
