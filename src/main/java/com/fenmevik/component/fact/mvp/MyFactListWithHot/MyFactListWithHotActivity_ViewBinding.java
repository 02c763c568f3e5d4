/*
 * Connects MyFactListWithHotActivity to its inflated layout for ButterKnife. The constructor finds
 * each annotated view under the source view, casts it to the field's type and stores it. It also
 * wires the three click targets to onViewClicked through DebouncingOnClickListener. The fields
 * view2131493247, view2131493264 and view2131493248 keep those clicked views so unbind can remove
 * their listeners. unbind clears everything and works only once per binding.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFactListWithHotActivity_ViewBinding implements Unbinder {
  private MyFactListWithHotActivity target;

  private View view2131493247;

  private View view2131493264;

  private View view2131493248;

  @UiThread
  public MyFactListWithHotActivity_ViewBinding(MyFactListWithHotActivity target) {
    // With no source given, the lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFactListWithHotActivity_ViewBinding(final MyFactListWithHotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted text names the field in that exception's message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
    // The menu view is both a bound field and a click target, so it is found once with the plain
    // lookup and then cast separately.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menuRelativeLayout' and method 'onViewClicked'");
    target.menuRelativeLayout = Utils.castView(view, R.id.public_toolbar_menu, "field 'menuRelativeLayout'", RelativeLayout.class);
    view2131493247 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report view has no field, so it is kept only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.report, "method 'onViewClicked'");
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "method 'onViewClicked'");
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFactListWithHotActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.titleTextView = null;
    target.menuRelativeLayout = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    view2131493247.setOnClickListener(null);
    view2131493247 = null;
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
  }
}
