/*
 * Saves a downloaded response body into the app cache directory under a "pdf" folder. The file
 * name is derived from the URL, so the same URL always maps to the same file. getCacheDir and
 * getCacheFile build the paths, and getFileName and getFileType produce the name. The Context is
 * held only weakly, so these methods must run while it is still reachable.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

public class PdfFileUtils {

    private String catalogName = "pdf";
    /**
     * getCacheDir and getCacheFile dereference get() without a check, so they throw if the Context
     * has already been collected.
     */
    private WeakReference<Context> weakReference;
    private String TAG = "PdfFileUtil===";

    public PdfFileUtils(Context context) {
        this.weakReference = new WeakReference<>(context);
    }

    /**
     * Failures are only logged. A partly written file is deleted, so no cache entry remains.
     */
    public void writeCache(ResponseBody responseBody, String url) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        File file = null;
        try {
            is = responseBody.byteStream();
            // total is used only for the logged progress. For example, 4096 of 8192 bytes gives
            // (int)(0.5 * 100) = 50.
            long total = responseBody.contentLength();

            File dir = this.getCacheDir(url);
            if (!dir.exists()) {
                dir.mkdirs();
                TLog.d(this.TAG, "创建缓存目录： " + dir.toString());
            }
            file = this.getCacheFile(url);
            TLog.d(this.TAG, "创建缓存文件： " + file.toString());
            // An existing file is not a problem, because new FileOutputStream truncates it before
            // writing.
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                int progress = (int) (sum * 1.0f / total * 100);
                TLog.d(this.TAG, "写入缓存文件"+file.getName()+"进度: " + progress);
            }
            fos.flush();

            TLog.d(this.TAG, "文件下载成功,准备展示文件。");
        } catch (Exception e) {
            TLog.d(this.TAG, "文件下载异常 = " + e.toString());
            // The partial file is deleted only when the output stream had been opened, which means
            // the failure happened during copying.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                // Nulling fos keeps the finally block from closing it a second time.
                fos = null;
                file.delete();
            }
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                }
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                }
        }
    }

    public File getCacheDir(String url) {
        // The URL does not affect the directory, so every URL maps into the same <cache>/pdf/
        // folder.
        return new File(weakReference.get().getCacheDir().getAbsolutePath() + "/" + catalogName + "/");
    }

    public File getCacheFile(String url) {
        File local;
        local = new File(weakReference.get().getCacheDir().getAbsolutePath() + "/" + catalogName + "/" + getFileName(url));
        TLog.d(this.TAG, "缓存文件 = " + local.toString());
        return local;
    }

    public String getFileName(String url) {
        // Joins the key from Md5Tool.hashKey with the URL's extension. A URL without an extension
        // yields a name that ends in a bare dot.
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    /**
     * 获取文件类型
     */
    public String getFileType(String url) {
        // Example: "host/docs/report.pdf?v=1.2" drops the query to "host/docs/report.pdf", keeps
        // the segment "report.pdf" and returns "pdf". "a/archive.tar.gz" returns "gz", and
        // "a/readme" returns "".
        String extension = "";

        if (TextUtils.isEmpty(url)) {
            TLog.d(this.TAG, "url---->null");
            return extension;
        }
        TLog.d(this.TAG, "url:" + url);
        // Uses the last dot in the last path segment, ignoring any query.
        String path = url;
        int q = path.indexOf('?');
        if (q > -1) {
            path = path.substring(0, q);
        }
        path = path.substring(path.lastIndexOf('/') + 1);
        int i = path.lastIndexOf('.');
        if (i <= -1) {
            TLog.d(this.TAG, "i <= -1");
            return extension;
        }
        extension = path.substring(i + 1);
        TLog.d(this.TAG, "path.substring(i + 1)------>" + extension);
        return extension;
    }

}
