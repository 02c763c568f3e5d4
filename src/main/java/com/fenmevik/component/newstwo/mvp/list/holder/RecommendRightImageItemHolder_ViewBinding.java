/*
 * Binds the right-image recommend row's views on top of the shared recommend fields, and clears
 * them on unbind. The parent binds the common text views first. This level then looks up the
 * image, the video-start icon and the container. Unbind nulls these three fields and then calls
 * the parent.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(RecommendRightImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // The field ivRightImage is bound to the view whose id is iv_left_image.
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivRightImage'", ImageView.class);
    target.icoVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVideoStart'", ImageView.class);
    // Here the id cl has to resolve to a ConstraintLayout; another type makes the lookup throw.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightImage = null;
    target.icoVideoStart = null;
    target.constraintLayout = null;

    super.unbind();
  }
}
