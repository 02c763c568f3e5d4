/*
 * Connects DouShortVideoDeatilActivity's views: the two-argument constructor looks up the recycler
 * view and the comment text view inside the given root, stores the first in the activity and wires
 * the second to call onViewClicked, and unbind undoes both. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class DouShortVideoDeatilActivity_ViewBinding implements Unbinder {
  private DouShortVideoDeatilActivity target;

  private View commentClickView;

  @UiThread
  public DouShortVideoDeatilActivity_ViewBinding(DouShortVideoDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouShortVideoDeatilActivity_ViewBinding(final DouShortVideoDeatilActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_comment, "method 'onViewClicked'");
    commentClickView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoDeatilActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    commentClickView.setOnClickListener(null);
    commentClickView = null;
  }
}
