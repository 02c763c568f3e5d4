// Stand-in for QMUI's R: the dialog style callers pass to create(int), defined in the app's resources
package com.qmuiteam.qmui;

public final class R {

    public static final class style {
        public static final int QMUI_Dialog = com.fenmevik.shengsi.R.style.QMUI_Dialog;
    }
}
