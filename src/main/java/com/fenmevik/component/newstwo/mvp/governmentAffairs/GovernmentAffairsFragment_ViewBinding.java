/*
 * Binds GovernmentAffairsFragment to its layout by looking up the loading layout, tab layout and
 * pager into the fragment's fields, throwing an exception named after the field if an id is
 * missing or has the wrong type. No click listeners are bound here, so unbind only nulls the three
 * fields, after clearing target so that a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;

public class GovernmentAffairsFragment_ViewBinding implements Unbinder {

    private GovernmentAffairsFragment target;

    @UiThread
    public GovernmentAffairsFragment_ViewBinding(GovernmentAffairsFragment target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
        target.common_tab_layout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'common_tab_layout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GovernmentAffairsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.common_tab_layout = null;
        target.viewPager = null;
    }
}
