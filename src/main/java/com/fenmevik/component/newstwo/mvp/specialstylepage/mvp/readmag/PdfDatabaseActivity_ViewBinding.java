/*
 * Binds PdfDatabaseActivity's progress bar, toolbar title and PDF view by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails at bind time if an id is missing or the view has another type, so
 * layout changes must keep these ids.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfDatabaseActivity_ViewBinding implements Unbinder {
  private PdfDatabaseActivity target;

  @UiThread
  public PdfDatabaseActivity_ViewBinding(PdfDatabaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfDatabaseActivity_ViewBinding(PdfDatabaseActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_padfdatabase_progressbarId, "field 'mProgressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    target.mSuperFileView = Utils.findRequiredViewAsType(source, R.id.activity_padfdatabase_superfileview2Id, "field 'mSuperFileView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfDatabaseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.title = null;
    target.mSuperFileView = null;
  }
}
