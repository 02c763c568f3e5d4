/*
 * Downloads a URL on a new background thread into the app's external downloads folder, naming the
 * file after the URL's last path segment. Progress is reported after every chunk read, and a final
 * call with done set to true ends each run, on success and on failure alike. All callbacks are
 * posted to the main thread through one Handler, and the listener is read when each posted
 * callback runs, so one set after start still receives later updates.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包到外部存储的下载目录,进度在主线程回调
 */
public class DownloadManager {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressListener mProgressListener;

    public DownloadManager(Context context) {
        // The application context is kept so a long download does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public void setProgressListener(ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    public void start(final String url) {
        new Thread(() -> {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    Uri.parse(url).getLastPathSegment());
            // A new OkHttpClient per call; execute blocks this worker thread, and
            // try-with-resources closes the response on every path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A failed HTTP status reports 0 of 0 with done true, the same signal the
                    // catch block sends.
                    post(0, 0, true);
                    return;
                }
                ResponseBody body = response.body();
                // OkHttp gives -1 when the length is unknown, so total can be -1 in every
                // callback.
                long total = body.contentLength();
                long downloaded = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        downloaded += read;
                        // One callback per read of at most 8192 bytes; a 20000-byte body read in
                        // full chunks reports 8192, 16384, then 20000.
                        post(downloaded, total, false);
                    }
                }
                // Sent after the inner try has closed both streams, so the file is fully written
                // when done arrives.
                post(downloaded, total, true);
            } catch (Exception e) {
                // Covers network, read and write failures alike, each reported as 0 of 0 and done.
                post(0, 0, true);
            }
        }).start();
    }

    private void post(long downloaded, long total, boolean done) {
        mHandler.post(() -> {
            if (mProgressListener != null) {
                mProgressListener.progressChanged(downloaded, total, done);
            }
        });
    }

    public interface ProgressListener {
        void progressChanged(long downloadedBytes, long totalBytes, boolean done);
    }
}
