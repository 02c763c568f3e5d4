// Stand-in for RxErrorHandler: passes each stream error to the app's ResponseErrorListener (or logs it).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, @Nullable ResponseErrorListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void handleError(Throwable throwable) {
        if (mListener != null) {
            mListener.handleResponseError(mContext, throwable);
        } else {
            Log.w("RxErrorHandler", throwable);
        }
    }
}
