/*
 * A bare Service that refuses binding: onBind returns null, so clients can start it but not bind
 * to it.
 */
package com.fenmevik.newscomponent.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务,由 PushManager.initialize 启用
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
