/*
 * Lazy singleton that stores and reads values in MMKV's default instance, choosing the typed
 * encode or decode call from the runtime class of the value or the default.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 读写:按值的类型(String / boolean / int)存取
 */
public class MMKVUtil {

    private static volatile MMKVUtil sInstance;

    private MMKVUtil() {
    }

    public static MMKVUtil getInstance() {
        // Double-checked locking; volatile on sInstance makes the constructed object visible to
        // other threads.
        if (sInstance == null) {
            synchronized (MMKVUtil.class) {
                if (sInstance == null) {
                    sInstance = new MMKVUtil();
                }
            }
        }
        return sInstance;
    }

    public void save(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else {
            mmkv.encode(key, value == null ? null : value.toString());
        }
    }

    /**
     * 返回值类型与 defaultValue 相同
     */
    public Object get(String key, Object defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultValue);
        }
        // defaultValue must be a String or null here; any other type throws ClassCastException.
        return mmkv.decodeString(key, (String) defaultValue);
    }
}
