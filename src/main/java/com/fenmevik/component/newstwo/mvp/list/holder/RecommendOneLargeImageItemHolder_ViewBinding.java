/*
 * Binds the one-large-image recommend row's own views on top of the shared recommend fields, and
 * clears them on unbind. The constructor lets the parent bind the title, tag, hit count and time
 * first, then looks up three more views by id. Unbind nulls this level's fields and then passes
 * control to the parent.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendOneLargeImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendOneLargeImageItemHolder target;

  @UiThread
  public RecommendOneLargeImageItemHolder_ViewBinding(RecommendOneLargeImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.icoVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVideoStart'", ImageView.class);
    // The view with id cl must be a RelativeLayout in this layout; a missing id or another view
    // type makes the lookup throw instead of returning null.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendOneLargeImageItemHolder target = this.target;
    // A second unbind on the same binding throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.icoVideoStart = null;
    target.relativeLayout = null;

    // Runs last, so the parent clears the shared fields only after this level has cleared its own.
    super.unbind();
  }
}
