// Stand-in for QMUI: the image view layouts hold; callers set no radius, so it draws as a plain ImageView
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws as a plain ImageView, ignoring the radius, circle and border attributes that QMUI's view
 * reads from XML.
 */
public class QMUIRadiusImageView extends ImageView {

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
