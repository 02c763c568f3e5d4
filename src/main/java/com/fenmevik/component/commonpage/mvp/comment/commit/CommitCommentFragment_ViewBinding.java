/*
 * Binds the CommitCommentFragment's count label, favourite icon and back icon to its fields. It
 * also routes clicks from five views, including the edit and share views, which get no field, to
 * the fragment's onViewClicked through debouncing listeners. The only constructor takes an
 * explicit root view, so the caller supplies the fragment's inflated layout, and a missing id
 * throws during construction. unbind clears the three fields, detaches all five listeners, and
 * throws if called a second time.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommitCommentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private CommitCommentFragment target;

  /**
   * All five clickable views are kept so unbind can remove the listeners, which capture the
   * fragment.
   */
  private View showCommentClickView;
  private View doCollectClickView;
  private View backClickView;
  private View goEditCommentClickView;
  private View doShareClickView;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.show_comment, "field 'showComment' and method 'onViewClicked'");
    target.showComment = Utils.castView(view, R.id.show_comment, "field 'showComment'", TextView.class);
    showCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    doCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click listener is bound here; the fragment has no field for this view, so it is not
    // cast.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    goEditCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    doShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showComment = null;
    target.doCollect = null;
    target.backImageView = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment from these views.
    showCommentClickView.setOnClickListener(null);
    showCommentClickView = null;
    doCollectClickView.setOnClickListener(null);
    doCollectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    goEditCommentClickView.setOnClickListener(null);
    goEditCommentClickView = null;
    doShareClickView.setOnClickListener(null);
    doShareClickView = null;
  }
}
