/*
 * Binds the tab strip, pager, toolbar title and cover image of an ImageLiveRoomActivity and clears
 * them on unbind. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set. The two-argument form lets a caller choose any root view.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ImageLiveRoomActivity_ViewBinding implements Unbinder {
  private ImageLiveRoomActivity target;

  @UiThread
  public ImageLiveRoomActivity_ViewBinding(ImageLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLiveRoomActivity_ViewBinding(ImageLiveRoomActivity target, View source) {
    this.target = target;

    // All four ids are required. If the layout lacks any of them, this constructor throws and
    // names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.publicToolbarTitle = null;
    target.cover = null;
  }
}
