/*
 * Plays a short scale pulse on a tab's text.
 */
package com.fenmevik.component.commonsdk.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * 动画
 */
public class AnimUtils {

    /**
     * 选中标签的文字放大再恢复
     */
    public static void changeTabSelect(TextView textView) {
        AnimatorSet set = new AnimatorSet();
        // Both axes run together, 1 to 1.2 and back to 1, over 300 ms, and the view ends at its
        // original scale.
        set.playTogether(ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.2f, 1f));
        set.setDuration(300);
        set.start();
    }
}
