// Stand-in for the Getui push SDK: no push service is reached; the client id is made on the device and kept.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Makes (once) the client id under which this device is known. */
    public void initialize(Context context, Class<?> userServiceClass) {
        clientId(context);
    }

    /** No messages arrive here, so the intent service is never called. */
    public void registerPushIntentService(Context context, Class<?> userIntentServiceClass) {
    }

    public String getClientid(Context context) {
        return clientId(context);
    }

    private static synchronized String clientId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String id = preferences.getString("clientid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", id).apply();
        }
        return id;
    }
}
