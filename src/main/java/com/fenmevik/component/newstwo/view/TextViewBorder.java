/*
 * Draws a one-pixel stroke rectangle over the normal text view drawing, recoloured on every draw
 * to the current text colour.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view with a thin border in its text colour.
 */
public class TextViewBorder extends AppCompatTextView {
    private final Paint paint = new Paint();

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getCurrentTextColor());
        // Right and bottom edges sit at width-1 and height-1 to keep the stroke inside the view; a
        // 100 by 40 view gets (0,0) to (99,39).
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
