// Stand-in for android-pdf-viewer: a renderer, here a view that takes the PDF file and shows its name
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * This stub sets only the file's name as text, while android-pdf-viewer renders the
         * document's pages.
         */
        public void load() {
            setText(file.getName());
        }
    }
}
