/*
 * Wires SplashActivity's view fields to the views in its layout and sends clicks on the skip
 * layout to onViewClicked. The one-argument constructor binds against the activity's window decor
 * view. unbind nulls every field and removes the click listener, and it may run only once.
 */
package com.fenmevik.component.app.mvp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.shengsi.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields have been nulled.
   */
  private View jumpAdLayoutView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Using the decor view as the root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.defaultPicLogo = Utils.findRequiredViewAsType(source, R.id.default_pic_logo, "field 'defaultPicLogo'", ImageView.class);
    target.adPic = Utils.findRequiredViewAsType(source, R.id.ad_pic, "field 'adPic'", ImageView.class);
    target.jumpAdLayoutTx = Utils.findRequiredViewAsType(source, R.id.jump_ad_layout_tx, "field 'jumpAdLayoutTx'", TextView.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_ad_layout, "field 'jumpAdLayout' and method 'onViewClicked'");
    target.jumpAdLayout = Utils.castView(view, R.id.jump_ad_layout, "field 'jumpAdLayout'", LinearLayout.class);
    jumpAdLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which adds to the mMainStarted guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.guideLay = Utils.findRequiredViewAsType(source, R.id.guide_lay, "field 'guideLay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultPicLogo = null;
    target.adPic = null;
    target.jumpAdLayoutTx = null;
    target.timeCount = null;
    target.jumpAdLayout = null;
    target.guideLay = null;

    jumpAdLayoutView.setOnClickListener(null);
    jumpAdLayoutView = null;
  }
}
