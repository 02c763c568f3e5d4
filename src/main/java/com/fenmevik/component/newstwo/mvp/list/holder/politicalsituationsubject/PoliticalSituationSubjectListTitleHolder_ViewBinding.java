/*
 * Adds the subject cover ImageView to the common-head binding of a
 * PoliticalSituationSubjectListTitleHolder, and clears it ahead of the parent's head fields on
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class PoliticalSituationSubjectListTitleHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private PoliticalSituationSubjectListTitleHolder target;

  @UiThread
  public PoliticalSituationSubjectListTitleHolder_ViewBinding(PoliticalSituationSubjectListTitleHolder target, View source) {
    super(target, source);

    this.target = target;

    // setData passes this field to EasyGlide, so it holds a usable view only between this
    // assignment and unbind.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoliticalSituationSubjectListTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, so the parent always finishes the release of the head views.
    target.cover = null;

    super.unbind();
  }
}
