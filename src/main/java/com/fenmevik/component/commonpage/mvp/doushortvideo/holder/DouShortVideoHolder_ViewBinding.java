/*
 * Connects DouShortVideoHolder's player and title fields to children of the row view by id, and
 * clears both on unbind. If an id is missing or its view has the wrong type, the constructor
 * throws with the field's name.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class DouShortVideoHolder_ViewBinding implements Unbinder {
  private DouShortVideoHolder target;

  @UiThread
  public DouShortVideoHolder_ViewBinding(DouShortVideoHolder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvTitle = null;
  }
}
