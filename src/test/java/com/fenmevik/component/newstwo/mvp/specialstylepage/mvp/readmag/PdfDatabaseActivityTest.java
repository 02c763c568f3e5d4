/*
 * Exercises the PDF screen against the server. The first test grants storage permissions, gives
 * FileDownloader an in-memory task store and binds its service by hand. It then opens issues three
 * times: a fresh download that fills the cache file, a second open that must show the cached file
 * without a new request, and a missing address that must leave no file. The second test covers a
 * null address and a denied write permission. The open helper and the downloaded poller are used
 * by both tests.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf.PdfFileUtils;
import com.fenmevik.stubserver.SpecialRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.database.NoDatabaseImpl;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * PDF reader: downloads the file into the cache and shows it; a second open uses the cached file; a failed
 * download leaves no file; no address or no storage permission ends the screen with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfDatabaseActivityTest {
    /**
     * The Robolectric application, used for permissions, service binding, cache paths and reading
     * recorded starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Follows the PDF route with the given address and a fixed title, then builds the activity
     * from the recorded intent; a null address is passed through unchanged as the extra.
     */
    private ActivityController<PdfDatabaseActivity> open(String url) {
        ARouter.getInstance().build("/news/news_readmag_pdf_activity").withString("redirectUrl", url).withString("title", "第1期").navigation();
        return Robolectric.buildActivity(PdfDatabaseActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** FileDownloader hands its callbacks to the main thread at 10 ms intervals: the main looper's clock must run. */
    private static boolean downloaded(Callable<Boolean> condition) {
        // Each poll moves the paused main looper on by 20 ms, twice the callback interval, so
        // queued download callbacks run before the condition is read; the overall limit is 10000
        // ms.
        return Idle.until(() -> {
            shadowMainLooper().idleFor(Duration.ofMillis(20));
            return condition.call();
        }, 10000);
    }

    @Test
    public void downloadsOnceThenReadsTheCache() {
        String url = TestServer.url() + "/papers/issue_3.pdf";
        // Both permissions are granted before the screen opens, so this test never takes the
        // permission-request path that the other test covers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download service keeps its task records in memory (Robolectric's native SQLite is not on every platform)
        FileDownloader.setupOnApplicationOnCreate(app).database(NoDatabaseImpl.createMaker()).commit();
        // the system binds the download service for the app; under Robolectric the test hands over its binder
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Registers the real service's binder under its component, so that a bind from the
        // downloader connects to an actual service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(service));
        // The cache path comes from the URL alone, so the test knows where the file will land
        // before any download.
        File cache = new PdfFileUtils(app).getCacheFile(url);

        ActivityController<PdfDatabaseActivity> first = open(url);
        assertEquals("第1期", first.get().title.getText().toString());
        // The view shows the cache file's name once the download has finished and the file is
        // displayed.
        assertTrue(downloaded(() -> cache.getName().equals(first.get().mSuperFileView.getText().toString())));
        assertEquals(View.GONE, first.get().mProgressBar.getVisibility());
        assertTrue(cache.length() > 0);
        first.pause().stop().destroy();
        // Takes the number of downloads the server has recorded so far; it is compared after the
        // second open.
        int downloads = TestServer.server().routes(SpecialRoutes.class).downloads().size();

        ActivityController<PdfDatabaseActivity> second = open(url);
        // Checked straight after setup, with no polling: the cached file is shown without waiting
        // for any callback.
        assertEquals(cache.getName(), second.get().mSuperFileView.getText().toString());
        // Gives any stray request time to reach the server before the count is compared.
        Idle.forMillis(300);
        assertEquals(downloads, TestServer.server().routes(SpecialRoutes.class).downloads().size());
        second.pause().stop().destroy();

        String missing = TestServer.url() + "/missing/issue_4.pdf";
        ActivityController<PdfDatabaseActivity> failed = open(missing);
        // The hidden progress bar marks the end of the failed attempt.
        assertTrue(downloaded(() -> failed.get().mProgressBar.getVisibility() == View.GONE));
        assertFalse(new PdfFileUtils(app).getCacheFile(missing).exists());
        // Empty text shows no file was handed to the view.
        assertEquals("", failed.get().mSuperFileView.getText().toString());
    }

    @Test
    public void withoutAddressOrPermissionTheScreenStops() {
        TestServer.url();
        // With no address the screen raises the toast checked next.
        open(null);
        assertEquals("地址为空", ShadowToast.getTextOfLatestToast());

        PdfDatabaseActivity activity = open(TestServer.url() + "/papers/issue_5.pdf").get();
        // No permission was granted in this test, so the screen requests storage access itself,
        // read permission first.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Simulates the answer with read granted and write denied; this single denial is enough
        // for the toast and the finish checked below.
        activity.onRequestPermissionsResult(PdfDatabaseActivity.PERMISSION_REQUEST_PERSONALINFO_SDCARD,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("请允许开启SD卡权限", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
