/*
 * Loads a drawable resource, sizes it to its minimum width and height, and sets it as one compound
 * drawable of a text view with the given gap.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Puts a drawable beside a text view's text.
 */
public class TextDrawableUtil {

    /**
     * @param position "left", "top", "right" or "bottom"
     * @param padding  gap between drawable and text, in px
     */
    public static void setTextViewDrawPos(Context context, TextView textView, int resId, String position, int padding) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws with the bounds already on the drawable, so without this step
        // the drawable would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A position string matching none of the four names leaves every side empty.
        textView.setCompoundDrawables("left".equals(position) ? drawable : null,
                "top".equals(position) ? drawable : null,
                "right".equals(position) ? drawable : null,
                "bottom".equals(position) ? drawable : null);
        textView.setCompoundDrawablePadding(padding);
    }
}
