// Stand-in for RxErrorHandler: logs each stream error (the app sets no ResponseErrorListener).
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public final class RxErrorHandler {

    public void handleError(Throwable throwable) {
        Log.w("RxErrorHandler", throwable);
    }
}
