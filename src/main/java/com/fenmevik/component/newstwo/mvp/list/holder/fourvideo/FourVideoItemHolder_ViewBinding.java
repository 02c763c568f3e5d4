/*
 * Connects a FourVideoItemHolder to the five views of its layout with ButterKnife. The constructor
 * looks up each id in source and stores the view in the matching holder field. unbind gives the
 * holder back by nulling those same fields. The binding keeps its own reference to the holder, and
 * that reference is what marks it as live.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class FourVideoItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which is how a second
   * unbind is detected.
   */
  private FourVideoItemHolder target;

  @UiThread
  public FourVideoItemHolder_ViewBinding(FourVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source lacks the id or holds a view
    // of another type.
    target.ivFourVideo = Utils.findRequiredViewAsType(source, R.id.iv_four_video, "field 'ivFourVideo'", ImageView.class);
    target.tvFourVideoItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_clicked, "field 'tvFourVideoItemClicked'", TextView.class);
    target.tvFourVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_four_video_length, "field 'tvFourVideoLength'", TextView.class);
    target.tvFourVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_four_video_title, "field 'tvFourVideoTitle'", TextView.class);
    target.tvFourVideoItemCity = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_city, "field 'tvFourVideoItemCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFourVideo = null;
    target.tvFourVideoItemClicked = null;
    target.tvFourVideoLength = null;
    target.tvFourVideoTitle = null;
    target.tvFourVideoItemCity = null;
  }
}
