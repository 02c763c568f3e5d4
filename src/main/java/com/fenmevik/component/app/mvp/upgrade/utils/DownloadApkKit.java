/*
 * Prepares an APK download for a given URL. The constructor holds the context weakly and obtains
 * the Retrofit DataService from the app component. downloadApk returns early on an empty URL and
 * shows a toast if external storage is not mounted. Otherwise it picks a storage directory by API
 * level and shows a non-cancelable horizontal progress dialog.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.shengsi.R;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadApkKit {

    /**
     * Held weakly, so the kit does not keep the context alive; each get() can return null once it
     * is collected.
     */
    private WeakReference<Context> mContext;
    private DataService service;
    private WeakReference<String> mUrl;
    ProgressDialog mProgressDialog;

    public DownloadApkKit(String url, Context context) {
        mContext = new WeakReference<>(context);
        mUrl = new WeakReference<>(url);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    public void downloadApk() {
        Log.e("---lzq", String.valueOf(mUrl.get()));
        // A null or empty URL, including a cleared weak reference, returns before any dialog or
        // toast is shown.
        if (TextUtils.isEmpty(mUrl.get()))
            return;
        // 是否插入了SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 获取存储目录
            File sdCardDir;
            // On API 24 (N) and later, the app's internal files directory is used. Below that, the
            // public Pictures directory is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sdCardDir = mContext.get().getFilesDir();
            } else {
                sdCardDir = Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_PICTURES);
            }
        } else {
            ToastUtils.showShort(mContext.get().getString(R.string.sd_card_not_found));
            return;
        }

        mProgressDialog = new ProgressDialog(mContext.get());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(mContext.get().getString(R.string.is_downLoading));
        // The dialog cannot be dismissed with back and stays up until code dismisses
        // mProgressDialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

}
