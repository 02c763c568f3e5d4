package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import android.text.TextUtils;
import android.util.Log;

public final class TLog {
    private static final String LOG_TAG = "superFileLog";

    /**
     * Gates every method; when false, nothing is logged.
     */
    private static boolean DEBUG = true;

    private TLog() {
    }

    /**
     * The single-argument versions log under the fixed LOG_TAG.
     */
    public static void e(String tagString) {
        if (DEBUG)
            if (!TextUtils.isEmpty(tagString))
                Log.e(LOG_TAG, new StringBuilder(String.valueOf(tagString)).toString());
    }

    public static void i(String tagString) {
        if (DEBUG)
            if (!TextUtils.isEmpty(tagString))
                Log.i(LOG_TAG, tagString);
    }

    public static void i(String tag, String tagString) {
        if (DEBUG) {
            // A null or empty tag or message drops the call silently, so Log never receives an
            // empty tag or message.
            if (!TextUtils.isEmpty(tag))
                if (!TextUtils.isEmpty(tagString))
                    Log.i(tag, tagString);
        }
    }


    public static void d(String tag, String tagString) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag)) {
                if (!TextUtils.isEmpty(tagString))
                    Log.d(tag, tagString);
            }
        }
    }

    public static void d(String paramString) {
        if (DEBUG)
            if (!TextUtils.isEmpty(paramString))
                Log.d(LOG_TAG, paramString);
    }

    public static void e(String tag, String tagString) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(tag)) {
                if (!TextUtils.isEmpty(tagString)) {
                    Log.e(tag, tagString);
                }
            }
        }
    }

}
