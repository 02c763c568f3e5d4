/*
 * Robolectric tests of the main screen against the shared test server: they set the server's
 * reported version and forced flag through AppRoutes, build MainActivity, wait for the upgrade or
 * privacy dialog fragment by its tag, and then act on its views. Content that comes from the
 * server is always polled with Idle.until, because the activity loads it after setup. The @After
 * hook puts the upgrade settings back, so each test starts from the optional-upgrade default.
 */
package com.fenmevik.component.app.mvp.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.shengsi.R;
import com.fenmevik.stubserver.AppRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppRoutes server = TestServer.server().routes(AppRoutes.class);

    /**
     * Runs after every test, even those that never touch the version settings, so a test that sets
     * "1.0.21" or forced 1 cannot change what the next test sees.
     */
    @After
    public void restoreServer() {
        server.setLatestVersion("1.0.22");
        server.setForced(0);
    }

    /**
     * Polls up to 5000 ms for a fragment with the given tag and returns it. The result of the poll
     * is ignored, so on timeout this returns null, and the caller's getDialog call fails instead
     * of an assertion.
     */
    private static DialogFragment awaitDialog(MainActivity main, String tag) {
        Idle.until(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static boolean back(Dialog dialog) {
        // A Dialog acts on back only after a down event followed by an up event, so both are
        // dispatched. The 100 ms idle lets a dismissal take effect before isShowing is read, and a
        // true result means the dialog swallowed back.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Idle.forMillis(100);
        return dialog.isShowing();
    }

    @Test
    public void newsHeaderShowsTheWeatherAndFollowsTheSavedStyle() {
        // Takes the second entry of the server's "styles" array and saves it before the activity
        // is built, so the header is created from that style.
        UIBean style = new Gson().fromJson(TestServer.server().data("app").getAsJsonObject()
                .getAsJsonArray("styles").get(1), UIBean.class);
        UISettingUtils.saveData(style);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout root = (LinearLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof NewsHeaderView1);

        TextView weather = main.findViewById(R.id.tv_weather_logo);
        // The weather text is filled in asynchronously, so the test waits until it is non-empty
        // before checking the exact text, icon resource and colour.
        assertTrue(Idle.until(() -> weather.getText().length() > 0, 5000));
        assertEquals("21 C°", weather.getText().toString());
        assertEquals(R.drawable.weather_ico_cloudy,
                shadowOf(((ImageView) main.findViewById(R.id.iv_weather_logo)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.DKGRAY, weather.getCurrentTextColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.guoqiId).getVisibility());
    }

    @Test
    public void optionalUpgradeCanBeIgnoredAndDownloadsTheApk() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog(main, "VersionUpgradeDialog").getDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ignore).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("新闻列表"));

        // Granting both storage permissions and reporting mounted storage means neither can stand
        // between the upgrade click and the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dialog.findViewById(R.id.tv_version_upgrade).performClick();
        // The newest dialog after the click is taken to be the download progress dialog, and its
        // closing, allowed up to 10 s, marks the end of the download.
        Dialog progress = ShadowDialog.getLatestDialog();
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertTrue(Idle.until(() -> !progress.isShowing(), 10000));
        // An exact length of 256 × 1024 = 262144 bytes shows the whole file was written to app.apk
        // in the app's external Downloads directory.
        assertEquals(256 * 1024, apk.length());

        // A later launch still offers the optional upgrade, and back closes it, so back returns
        // false.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(back(awaitDialog(again, "VersionUpgradeDialog").getDialog()));
    }

    @Test
    public void forcedUpgradeHasNoIgnoreAndSwallowsBack() {
        // With forced set to 1, the dialog hides ignore and stays open after back, so back returns
        // true.
        server.setForced(1);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = awaitDialog(screen.get(), "VersionUpgradeDialog").getDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ignore).getVisibility());
        assertTrue(back(dialog));

        // A rotation rebuilds the dialog (the first of its kind) as it was.
        screen.recreate();
        // If no VersionUpgradeDialog was restored, rebuilt stays null and the cast and getDialog
        // call below fail.
        Fragment rebuilt = null;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (rebuilt == null && fragment instanceof VersionUpgradeDialog) rebuilt = fragment;
        }
        Dialog restored = ((DialogFragment) rebuilt).getDialog();
        assertEquals(View.GONE, restored.findViewById(R.id.ignore).getVisibility());
        assertTrue(((TextView) restored.findViewById(R.id.tv_content)).getText().toString().contains("新闻列表"));
    }

    @Test
    public void privacyIsAskedOnlyForANewerVersionAndAgreeStoresIt() {
        // With the server reporting "1.0.21", no upgrade dialog appears and the privacy dialog is
        // shown instead.
        server.setLatestVersion("1.0.21");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog(main, "PrivacyPolicyDialog").getDialog();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionUpgradeDialog"));
        dialog.findViewById(R.id.user_agreement_url).performClick();
        // The agreement link starts a new activity, so the started intent is checked for the web
        // view class and the agreement page on the test server.
        Intent agreement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(TestServer.url() + "/web/agreement", agreement.getStringExtra("url"));
        dialog.findViewById(R.id.agree).performClick();
        assertEquals("1", UserConfigUtil.getPrivacyVersion());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An absence cannot be polled for, so the test waits a fixed 1500 ms and then checks that
        // the privacy dialog never appeared.
        Idle.forMillis(1500);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog"));
    }

    @Test
    public void disagreeingWithPrivacyClosesTheScreen() {
        server.setLatestVersion("1.0.21");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitDialog(main, "PrivacyPolicyDialog").getDialog().findViewById(R.id.disagree).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backGoesToAHandlingFragmentFirstThenExitsOnASecondPressWithinTwoSeconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackFragment handler = new BackFragment();
        // commitNow attaches the fragment synchronously, so it is already registered when
        // onBackPressed runs.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, handler).commitNow();
        main.onBackPressed();
        assertTrue(handler.pressed);
        assertFalse(main.isFinishing());

        main.getSupportFragmentManager().beginTransaction().remove(handler).commitNow();
        // With no handler left, the first press only shows the exit toast, and the second press,
        // made straight after it, finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    public static class BackFragment extends Fragment implements FragmentBackHandler {
        boolean pressed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public boolean onBackPressed() {
            pressed = true;
            return true;
        }
    }
}
