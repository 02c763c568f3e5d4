// Stand-in for the file-display renderer: a view that takes the local file and shows its name.
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

/**
 * A TextView whose displayFile writes only the file's name as text; the file's contents are never
 * read.
 */
public class SuperFileView2 extends TextView {

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * file must not be null; getName() returns the last path segment, so /a/b/report.pdf shows
     * "report.pdf".
     */
    public void displayFile(File file) {
        setText(file.getName());
    }
}
