/*
 * Reads app and device details. getDeviceID persists an id on first use. getDeviceSignatureMap
 * gathers the id, platform, model, OS release and version name into a new mutable map for each
 * call.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 应用与设备信息
 */
public class AppUtil {

    /**
     * 当前版本名(versionName)
     */
    public static String getAppVersionAndCode() {
        Context app = Utils.getApp();
        try {
            // Only versionName is returned, and it is "" if the package lookup fails.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否为可调试包
     */
    public static boolean isDebug() {
        // Reads the debuggable flag of the installed app.
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 设备id:首次生成后保存,之后一直沿用
     */
    public static String getDeviceID(Context context) {
        // The saved id always wins, so the value stays stable across launches even if the system
        // id changes.
        String deviceId = UserConfigUtil.getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            // Falls back to a random UUID when ANDROID_ID is empty. Whichever value is chosen is
            // saved.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            UserConfigUtil.setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * 设备标识参数,调用方可继续添加
     */
    public static Map<String, String> getDeviceSignatureMap(Context context) {
        // A HashMap is used, so the key order is unspecified.
        Map<String, String> map = new HashMap<>();
        map.put("device_id", getDeviceID(context));
        map.put("platform", "android");
        map.put("model", Build.MODEL);
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("app_version", getAppVersionAndCode());
        return map;
    }
}
