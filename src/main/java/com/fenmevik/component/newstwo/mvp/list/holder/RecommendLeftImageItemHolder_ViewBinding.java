/*
 * Wires RecommendLeftImageItemHolder's views. The constructor lets the base binding attach its
 * fields first, then finds three required views by id and stores them on the holder; unbind nulls
 * them and then lets the base clear its own.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendLeftImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendLeftImageItemHolder target;

  @UiThread
  public RecommendLeftImageItemHolder_ViewBinding(RecommendLeftImageItemHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of another type, makes the required lookup throw, so the layout must
    // contain all three ids.
    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.icoVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVideoStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendLeftImageItemHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftImage = null;
    target.constraintLayout = null;
    target.icoVideoStart = null;

    super.unbind();
  }
}
