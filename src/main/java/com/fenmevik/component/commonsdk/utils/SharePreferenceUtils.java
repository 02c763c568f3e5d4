/*
 * Reads and writes booleans in one private preferences file named "share_data".
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

/**
 * SharedPreferences 读写
 */
public class SharePreferenceUtils {

    private static final String NAME = "share_data";

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
