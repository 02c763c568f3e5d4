/*
 * Adds nothing to ViewPager, and only the XML constructor exists, so it can only be inflated from
 * layouts.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
