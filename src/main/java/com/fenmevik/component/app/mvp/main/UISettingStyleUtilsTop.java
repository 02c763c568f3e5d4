/*
 * Replaces the header at the top of an activity's content view with one of three header styles. It
 * needs the first child of the window's content frame to be a LinearLayout, and returns quietly
 * otherwise. Any existing BaseNewsHeaderView at index 0 is removed first, so calling it again
 * swaps the header instead of stacking a second one. Mode 1 and any unknown mode use
 * NewsHeaderView1. Modes 2 and 3 pick the other two styles.
 */
package com.fenmevik.component.app.mvp.main;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.fenmevik.component.app.mvp.newsheaderview.BaseNewsHeaderView;
import com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView2;
import com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView3;

public class UISettingStyleUtilsTop {
    public static final int TOP_STYLE_MODE_ONE = 1;
    public static final int TOP_STYLE_MODE_TWO = 2;
    public static final int TOP_STYLE_MODE_THREE = 3;

    public static void setTopStyle(AppCompatActivity activity, int mode) {
        if (activity == null) return;

        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        // If no content has been set yet, this is null, and the instanceof check below returns
        // early.
        View view = contentView.getChildAt(0);
        if (!(view instanceof LinearLayout)) return;

        LinearLayout linearLayout = (LinearLayout) view;
        // Only a header at index 0 is removed, so any other first child stays in place and the new
        // header goes above it.
        if (linearLayout.getChildCount() > 0 && linearLayout.getChildAt(0) instanceof BaseNewsHeaderView) {
            linearLayout.removeViewAt(0);
        }

        switch (mode) {
            case TOP_STYLE_MODE_ONE:
                linearLayout.addView(new NewsHeaderView1(view.getContext()), 0);
                break;
            case TOP_STYLE_MODE_TWO:
                linearLayout.addView(new NewsHeaderView2(view.getContext()), 0);
                break;
            case TOP_STYLE_MODE_THREE:
                linearLayout.addView(new NewsHeaderView3(view.getContext()), 0);
                break;
            // Unknown modes, such as 0 or 4, fall back to the first style.
            default:
                linearLayout.addView(new NewsHeaderView1(view.getContext()), 0);
        }
    }
}
