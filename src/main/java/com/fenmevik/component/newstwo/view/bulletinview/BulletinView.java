/*
 * A ViewFlipper that takes every row from an adapter at once and cycles through them every 3000
 * ms. Calling setAdapter again replaces all rows. The listener is read at tap time, so it can be
 * set before or after the adapter.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Shows the adapter's rows one at a time, turning to the next every few seconds; a tap reports the
 * row's index.
 */
public class BulletinView extends ViewFlipper {
    private OnBulletinItemClickListener mOnBulletinItemClickListener;

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(BulletinAdapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i);
            // A per-iteration copy of i gives the lambda an effectively final value, so each row
            // reports its own index.
            int index = i;
            view.setOnClickListener(v -> {
                if (mOnBulletinItemClickListener != null) {
                    mOnBulletinItemClickListener.onBulletinItemClick(index);
                }
            });
            addView(view);
        }
        // With one row or none there is nothing to turn to, so flipping stays off.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.mOnBulletinItemClickListener = listener;
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }
}
