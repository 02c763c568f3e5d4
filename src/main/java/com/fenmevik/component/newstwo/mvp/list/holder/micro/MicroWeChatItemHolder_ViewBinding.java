/*
 * Finds MicroWeChatItemHolder's head, cover, title and nested list by resource id in the given
 * view and assigns them to the holder. unbind nulls those fields and drops the holder. The ids
 * micro_head, micro_cover and micro_title are also used by the Weibo holder's binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MicroWeChatItemHolder_ViewBinding implements Unbinder {
  private MicroWeChatItemHolder target;

  @UiThread
  public MicroWeChatItemHolder_ViewBinding(MicroWeChatItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type. A layout lacking any of the four views therefore cannot be bound.
    target.head = Utils.findRequiredViewAsType(source, R.id.micro_head, "field 'head'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.micro_cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.micro_title, "field 'title'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weChat_news_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWeChatItemHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the layout's views after unbind.
    target.head = null;
    target.cover = null;
    target.title = null;
    target.recyclerView = null;
  }
}
