/*
 * Converts dp to pixels as dp × density + 0.5; 10dp at density 3.0 gives 30.5.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class ViewUtil {

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
