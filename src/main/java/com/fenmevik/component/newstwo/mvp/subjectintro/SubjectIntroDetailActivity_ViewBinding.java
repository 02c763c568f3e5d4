/*
 * Connects SubjectIntroDetailActivity's view fields to the views in its layout and sends
 * share-icon clicks to the activity, then undoes this on unbind. The constructor looks up each
 * view by resource id and fails at once if a required view is missing or has the wrong type.
 * unbind clears the fields and the click listener, and may run only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;

public class SubjectIntroDetailActivity_ViewBinding implements Unbinder {
  private SubjectIntroDetailActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own field has
   * been cleared.
   */
  private View view7f0c0136;

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(SubjectIntroDetailActivity target) {
    // The decor view is the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectIntroDetailActivity_ViewBinding(final SubjectIntroDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The description string is used in the exception message when the view is not found.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.iv_share, "field 'more'", AppCompatImageView.class);
    view7f0c0136 = view;
    // Clicks that arrive in quick succession are dropped, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectIntroDetailActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.intro = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.more = null;
    target.tabLayout = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding the anonymous class that references the
    // activity.
    view7f0c0136.setOnClickListener(null);
    view7f0c0136 = null;
  }
}
