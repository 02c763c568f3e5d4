/*
 * Connects the holder's bulletinView field to its layout view and clears that link on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class VideoLiveRotaryByKaiHuaHolder_ViewBinding implements Unbinder {
  private VideoLiveRotaryByKaiHuaHolder target;

  @UiThread
  public VideoLiveRotaryByKaiHuaHolder_ViewBinding(VideoLiveRotaryByKaiHuaHolder target,
      View source) {
    this.target = target;

    // Butter Knife's helper throws if the id is absent from source or the view is not a
    // BulletinView, so a layout change fails at binding time.
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveRotaryByKaiHuaHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the field is nulled, so a later call meets the check
    // above.
    this.target = null;

    target.bulletinView = null;
  }
}
