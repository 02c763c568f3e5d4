/*
 * Looks up the process Application by reflection on ActivityThread, and the FragmentActivity
 * behind a View by unwrapping its Context chain.
 */
package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 全局 Application 与 View 所在 Activity
 */
public class Utils {

    /**
     * 当前进程的 Application(经 ActivityThread 取得)
     */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // The static method is invoked with a null receiver, and any reflective failure is
            // rethrown as IllegalStateException.
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /**
     * View 所在的 Activity,找不到时为 null
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps one layer per pass, such as a ContextThemeWrapper around the activity; an
        // Activity that is not a FragmentActivity is skipped.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
