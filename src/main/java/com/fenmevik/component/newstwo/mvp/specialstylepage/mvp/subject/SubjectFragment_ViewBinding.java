/*
 * Binds and releases a SubjectFragment's three views. The constructor looks each one up by id
 * under the root view and stores it in the matching fragment field. unbind nulls those fields, so
 * the fragment stops holding the views once its layout is torn down.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubjectFragment_ViewBinding implements Unbinder {

    private SubjectFragment target;

    @UiThread
    public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type; the quoted text names the field in
        // that error.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
