/*
 * Shows toasts with the application context from any thread by posting to the main looper when
 * called off it.
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 提示,可在任意线程调用
 */
public class ToastUtils {

    /**
     * Bound to the main looper once, so posts from any thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // On the main thread the toast shows right away. Elsewhere it shows later, once the main
        // thread runs the posted task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), text, duration).show());
        }
    }
}
