/*
 * Static wrappers over android.util.Log that log only while DEBUG is true and drop empty messages.
 * The one-argument overloads use the fixed tag "superFileLog".
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import android.text.TextUtils;
import android.util.Log;

public final class TLog {
    private static final String LOG_TAG = "superFileLog";

    /**
     * DEBUG is initialised to true, and no code here changes it.
     */
    private static boolean DEBUG = true;

    private TLog() {
    }

    public static void e(String message) {
        if (DEBUG)
            if (!TextUtils.isEmpty(message))
                Log.e(LOG_TAG, message);
    }

    public static void i(String message) {
        if (DEBUG)
            if (!TextUtils.isEmpty(message))
                Log.i(LOG_TAG, message);
    }

    public static void i(String tag, String message) {
        if (DEBUG) {
            // An empty tag drops the message instead of falling back to LOG_TAG.
            if (!TextUtils.isEmpty(tag))
                if (!TextUtils.isEmpty(message))
                    Log.i(tag, message);
        }
    }


    public static void d(String tag, String message) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag)) {
                if (!TextUtils.isEmpty(message))
                    Log.d(tag, message);
            }
        }
    }

    public static void d(String message) {
        if (DEBUG)
            if (!TextUtils.isEmpty(message))
                Log.d(LOG_TAG, message);
    }

    public static void e(String tag, String message) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag)) {
                if (!TextUtils.isEmpty(message)) {
                    Log.e(tag, message);
                }
            }
        }
    }

}
