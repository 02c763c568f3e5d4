/*
 * Toggles FLAG_TRANSLUCENT_STATUS on the activity's window: on adds the flag, off clears it, and
 * other window flags are left untouched.
 */
package com.fenmevik.component.commonsdk.utils.statusbar;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 设置/取消透明状态栏
     */
    public static void setTranslucentStatus(Activity activity, boolean on) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
