/*
 * Binds ActivityAndFactFragment to its layout: it fills the tab strip and pager fields and
 * attaches a debouncing click listener to the back view that forwards to the fragment's onClick.
 * The back view is kept in a field so unbind can detach the listener; unbind clears target first,
 * so calling it twice throws IllegalStateException.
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

 public class ActivityAndFactFragment_ViewBinding implements Unbinder {

    private ActivityAndFactFragment target;
    private View view2131493053;

    @UiThread
    public ActivityAndFactFragment_ViewBinding(final ActivityAndFactFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_activity_factId, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
        // A missing back view makes findRequiredView throw, with the description naming onClick as
        // the method that needed it.
        view = Utils.findRequiredView(source, R.id.fragment_activity_fact_backId, "method 'onClick'");
        view2131493053 = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityAndFactFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        view2131493053.setOnClickListener(null);
        view2131493053 = null;
    }
}
