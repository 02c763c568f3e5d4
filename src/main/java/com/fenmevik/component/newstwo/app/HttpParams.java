/*
 * Appends a whole-seconds timestamp query to a path; for example, "/a" at 1234567 ms becomes
 * "/a?timestamp=1234".
 */
package com.fenmevik.component.newstwo.app;

import android.content.Context;

/**
 * Request parameters of the news module.
 */
public class HttpParams {

    /**
     * The portal resource path with a verification time stamp (seconds) appended.
     */
    public static String getVerifyPath(Context context, String path) {
        return path + "?timestamp=" + System.currentTimeMillis() / 1000;
    }
}
