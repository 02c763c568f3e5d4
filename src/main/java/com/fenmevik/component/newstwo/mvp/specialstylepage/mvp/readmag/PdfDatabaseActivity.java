/*
 * Shows a PDF whose URL comes from the launching intent and keeps a downloaded copy on external
 * storage. The injected name and pdfUrl feed initData, which sets the toolbar title, checks
 * storage permissions and then calls loadPdf. If permissions first have to be requested,
 * onRequestPermissionsResult calls loadPdf once they are granted. loadPdf reuses a cached file
 * only when a shared-preference flag, keyed by the file name, says an earlier download completed;
 * otherwise it downloads again and sets that flag on success.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.SharePreferenceUtils;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf.PdfFileUtils;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf.SuperFileView2;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf.TLog;
import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

// ARouter 路由注册
@Route(path = "/news/news_readmag_pdf_activity")
public class PdfDatabaseActivity extends BaseActivity {


    @BindView(R2.id.activity_padfdatabase_progressbarId)
    ProgressBar mProgressBar;

    /**
     * Created in initData. It maps a URL to its cache file and to the file name used as the
     * preference key, so it has to exist before loadPdf runs.
     */
    PdfFileUtils pdfFileUtils;
    /**
     * Set from pdfUrl in initData and read back through getFilePath.
     */
    String filePath;


    public static final String TAG = "PDFDatabaseActivity===";
    public static final String PDF_URL = "redirectUrl";
    public static final String BundleName = "pdf_bundle";
    @BindView(R2.id.public_toolbar_title)
    TextView title;

    /**
     * Filled from the "redirectUrl" extra. It is also the input for the cache file path and for
     * its completion flag.
     */
    @Autowired(name = PDF_URL)
    String pdfUrl;
    @BindView(R2.id.activity_padfdatabase_superfileview2Id)
    PDFView mSuperFileView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills pdfUrl and name from the intent extras, and initData reads both.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf_database;
    }

    @Autowired(name = "title")
    String name;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText(name);
        pdfFileUtils = new PdfFileUtils(this);
        // With no address there is nothing to load, so the activity stays open showing only the
        // toast.
        if (StringUtils.isEmpty(pdfUrl)) {
            ToastUtils.showShort("地址为空");
            return;
        }
        if (!TextUtils.isEmpty(pdfUrl)) {
            TLog.d(TAG, "文件path:" + pdfUrl);
            setFilePath(pdfUrl);
        }
        // When a permission is missing, checkPermission has already asked for it, and loading
        // resumes in onRequestPermissionsResult.
        if (!checkPermission()) {
            return;
        }
        mProgressBar.setVisibility(ProgressBar.VISIBLE);
        loadPdf();
    }

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_PERSONALINFO_SDCARD = 11120;

    /**
     * Returns true only when both the read and the write external-storage permissions are granted.
     * Otherwise it requests both together and returns false, so the caller must not load yet.
     */
    private boolean checkPermission() {
        boolean canAccess = true;
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            canAccess = false;
        }
        int permissionWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
            canAccess = false;
        }
        if (!canAccess) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_PERSONALINFO_SDCARD);
            return false;
        } else {
            return true;
        }
    }

    private void getFilePathAndShowFile(SuperFileView2 fileView) {
        // Any path containing "http" is treated as remote, and anything else is opened as a local
        // file path.
        if (getFilePath().contains("http")) {
            downLoadFromNet(getFilePath(), fileView);
        } else {
            // 从sd卡读取文件
            File file = new File(getFilePath());
            fileView.displayFile(file);
        }
    }


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String getFilePath() {
        return filePath;
    }

    /**
     * 加载pdf文件
     */
    void loadPdf() {
        // The cache file and the flag key are both derived from pdfUrl by pdfFileUtils, so they
        // stay paired for a given URL.
        File cacheFile = pdfFileUtils.getCacheFile(pdfUrl);
        final String fileName = pdfFileUtils.getFileName(pdfUrl);
        String tempPath = Environment.getExternalStorageDirectory() + "/temp";
        // 判断缓存文件是否存在
        if (cacheFile.exists()) {
            // A cached file is used only if it is non-empty and its flag is true. In this activity
            // the flag is set to true only in completed below, so a file left by an interrupted
            // download fails this test.
            if (cacheFile.length() > 0 && SharePreferenceUtils.getBoolean(this, fileName)) {
                if (SharePreferenceUtils.getBoolean(this, pdfFileUtils.getFileName(pdfUrl))) {
                    mSuperFileView.fromFile(cacheFile).load();
                    mProgressBar.setVisibility(ProgressBar.GONE);
                    return;
                }
            } else {
                // Reached when the file is empty or its flag is false. Removing it lets the
                // download below write a fresh copy.
                TLog.d(TAG, "删除空文件！！");
                cacheFile.delete();
            }
        }

        // Reached when there is no usable cache. The download writes straight to the cache path,
        // so a later visit can reuse it.
        FileDownloader.setup(this);
        FileDownloader.getImpl().create(pdfUrl)
                .setPath(cacheFile.toString())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Marks the file as complete before showing it, so later visits take the
                        // cache branch above.
                        mProgressBar.setVisibility(ProgressBar.GONE);
                        File file = pdfFileUtils.getCacheFile(pdfUrl);
                        SharePreferenceUtils.saveBoolean(PdfDatabaseActivity.this, fileName, true);
                        mSuperFileView.fromFile(file).load();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        mProgressBar.setVisibility(ProgressBar.GONE);
                        TLog.d(TAG, "文件下载失败");
                        // A failed download may leave a partial file behind. Deleting it keeps the
                        // cache empty until some download completes.
                        File file = pdfFileUtils.getCacheFile(pdfUrl);
                        //判断文件是否存在本地
                        if (file.exists()) {
                            //删除下载失败的文件
                            TLog.d(TAG, "删除下载失败文件");
                            file.delete();
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * 读取已下载的pdf缓存文件
     */
    private void downLoadFromNet(final String url, final SuperFileView2 fileView) {
        // Applies the same cache test as loadPdf but starts no download. A usable cached file is
        // shown in fileView; an existing file that fails the test is deleted, and the flag is set
        // to false.
        File cacheFile = pdfFileUtils.getCacheFile(url);
        final String fileName = pdfFileUtils.getFileName(url);
        if (cacheFile.exists()) {
            if (cacheFile.length() > 0 && SharePreferenceUtils.getBoolean(this, fileName)) {
                if (SharePreferenceUtils.getBoolean(this, pdfFileUtils.getFileName(url))) {
                    //加载本地pdf文件
                    fileView.displayFile(cacheFile);
                    mProgressBar.setVisibility(ProgressBar.GONE);
                    return;
                }
            } else {
                TLog.d(TAG, "删除空文件！！");
                cacheFile.delete();
            }


        }
        // Reached only when no cached file was shown. Setting the flag to false means a file at
        // this path is not reused until a download completes.
        SharePreferenceUtils.saveBoolean(this, fileName, false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's home button acts as back, and the event is still passed on to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any denied entry finishes the activity, because loading needs storage access. With no
        // denied entry, including an empty grantResults, loading continues as initData would have
        // done.
        if (requestCode == PERMISSION_REQUEST_PERSONALINFO_SDCARD) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort("请允许开启SD卡权限");
                    finish();
                    return;
                }
            }
            mProgressBar.setVisibility(ProgressBar.VISIBLE);
            loadPdf();
        }
    }

    @Override
    public void onDestroy() {
        TLog.d("FileDisplayActivity-->onDestroy");
        super.onDestroy();
    }


}
