/*
 * Drives the app from its launcher activity through each activity it goes on to start, up to ten
 * more hops, and saves a screenshot for each screen and each bottom tab. start() owns the loop.
 * show() builds an activity, waits, takes a screenshot and clicks every tab. screenshot() draws
 * the window into a bitmap and writes a numbered PNG. Native graphics mode and the fixed
 * qualifiers make the drawings real pixels of one size.
 */
package com.fenmevik.testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenmevik.shengsi.R;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README: start command): runs the stand-in server, opens the
 * launcher activity, follows each activity the app starts and writes a PNG of each screen to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The screens.dir system property overrides the output folder.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Numbers the files in the order the shots were taken; it is shared by every call to
     * screenshot().
     */
    private int count;

    @Test
    public void start() throws Exception {
        // Calling url() starts the server and points the app at it before the launcher opens.
        System.out.println("stand-in server: " + TestServer.url());
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the test does not need to name the first
        // activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = show(Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher));
        // Bounded at ten hops, so an app that keeps starting activities cannot keep the loop
        // running forever.
        for (int i = 0; i < 10; i++) {
            ViewPager guide = activity.findViewById(R.id.viewpager_launcher);
            // The guide is worked through only when nothing has been started yet; an activity that
            // has already moved on is followed instead.
            if (guide != null && shadowOf(app).peekNextStartedActivity() == null) {
                // the first start shows the guide: page to its end and tap the last image, as a user would
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                // Gives the pager time to settle on its last page before that page is drawn.
                Idle.forMillis(500);
                screenshot(activity, "guide");
                ((FragmentPagerAdapter) guide.getAdapter()).getItem(guide.getCurrentItem()).getView().performClick();
            }
            // The application's record is tried before the activity's own, since a start may be
            // recorded on either one.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            // No newly started activity means the app has stopped moving on, so the walk ends.
            if (next == null) {
                break;
            }
            activity = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.setup().get();
        // A fixed 3 s, because screens load different data and there is no shared signal that
        // loading is done.
        Idle.forMillis(3000);
        screenshot(activity, "");
        CommonTabLayout tabs = activity.findViewById(R.id.common_tab_layout);
        // tabs is null on screens without this tab bar, which skips the loop.
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            Idle.forMillis(1500);
            // Each tab is shot after its click and a pause, with the tab's title placed in the
            // file name.
            screenshot(activity, "tab" + i + "-" + tabs.getTitleView(i).getText());
        }
        return activity;
    }

    private void screenshot(Activity activity, String part) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifiers fix at 360 by 640
        // dp, at 2 pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Names follow the pattern 03-<class>-tab1-<title>.png: the counter padded to two digits,
        // the activity's simple name, then the part if there is one.
        File file = new File(screens, String.format("%02d-%s%s.png", ++count, activity.getClass().getSimpleName(),
                part.isEmpty() ? "" : "-" + part));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG compression ignores the quality argument, so 100 only fills the parameter.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen reached: " + activity.getClass().getName() + (part.isEmpty() ? "" : " (" + part + ")")
                + " -> " + file);
    }
}
