/*
 * Binds FactSubmitFragment's views from its inflated layout and routes clicks on the submit
 * button, the phone entry and the agreement link to its onClick. The constructor looks each view
 * up as required and keeps the three clickable views so unbind can detach their listeners; unbind
 * then clears the fragment's fields.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitFragment_ViewBinding implements Unbinder {
  private FactSubmitFragment target;

  /**
   * Each of these three fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131493434;

  private View view2131493040;

  private View view2131493402;

  @UiThread
  public FactSubmitFragment_ViewBinding(final FactSubmitFragment target, View source) {
    this.target = target;

    View view;
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit_fact, "field 'mSubmitFact' and method 'onClick'");
    target.mSubmitFact = Utils.castView(view, R.id.tv_submit_fact, "field 'mSubmitFact'", AppCompatTextView.class);
    view2131493434 = view;
    // Butter Knife's debouncing listener drops repeated clicks in quick succession; the fragment
    // adds its own 2000 ms window for submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131493402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactTitle = null;
    target.mFactContent = null;
    target.recyclerView = null;
    target.mSubmitFact = null;
    target.agreement = null;

    // Listeners are removed so the views no longer call back into the fragment.
    view2131493434.setOnClickListener(null);
    view2131493434 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493402.setOnClickListener(null);
    view2131493402 = null;
  }
}
