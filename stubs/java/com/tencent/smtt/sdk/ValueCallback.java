// Stand-in for the Tencent X5 browser: receives a value from the web view (chosen files)
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
