/*
 * Drives the splash screen under Robolectric against a stub server and follows it into the main
 * screen. Each test builds SplashActivity, waits for the next started activity, then builds that
 * activity from the captured intent. The tests cover the tab bar, the skip button, push
 * registration, the launch advert, push deep links, the first-start guide pager, and the stored UI
 * style. startSplash marks the first launch before setup, so the splash goes straight to a started
 * activity instead of holding on the guide pager.
 */
package com.fenmevik.component.app.mvp.splash;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.fenmevik.shengsi.R;
import com.fenmevik.stubserver.AppRoutes;
import com.fenmevik.stubserver.StubServer;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.flyco.tablayout.CommonTabLayout;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One stub server per test instance; the style test changes its styles route and restores it.
     */
    private final StubServer server = TestServer.server();

    /**
     * Returns the intent the splash started, and removes it from the application's queue so later
     * reads of the queue see only newer starts.
     */
    private Intent startSplash() {
        UserConfigUtil.setFirstLaunch();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it before
        // the getNextStartedActivity call below.
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startReachesMainScreenWithFiveTabs() {
        Intent next = startSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        // The order matters: the title at index i must match the tab view at index i.
        String[] titles = {"新闻", "政务", "互动", "生活", "我的"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        // Clicking the fourth tab must move the pager to item 3, so tab index and page index stay
        // aligned.
        tabs.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void skipBeforeTheAdvertAnswerStartsTheMainScreenOnce() {
        UserConfigUtil.setFirstLaunch();
        // The skip is clicked right after setup, before the advert request can answer, so both the
        // skip and the normal path could start the main screen.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.jump_ad_layout).performClick();
        // A one-element array so the lambda can change the count.
        int[] started = {0};
        // Every pass drains all queued starts. The condition is true only after a second start, so
        // a single start lets the wait run its full 3000 ms. For example, skip plus an advert
        // answer gives 2 and ends early; the assertion then fails unless exactly 1 was counted.
        Idle.until(() -> {
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) started[0]++;
            return started[0] > 1;
        }, 3000);
        assertEquals(1, started[0]);
    }

    @Test
    public void theDeviceIsRegisteredWithItsPushClientIdAndThePushServicesAreDeclared() throws Exception {
        startSplash();
        // Registration has finished once a push client id has been stored.
        assertTrue(Idle.until(() -> !UserConfigUtil.getClientId().isEmpty(), 5000));
        Application app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the service is not declared in the
        // manifest, so these two calls are the assertions.
        app.getPackageManager().getServiceInfo(new ComponentName(app, DemoPushService.class), 0);
        app.getPackageManager().getServiceInfo(new ComponentName(app, DemoIntentService.class), 0);
    }

    @Test
    public void launchAdvertShowsOverTheMainScreenAndItsTapOpensTheLinkPage() {
        // The main screen is built from the intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startSplash()).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The advert is the last child of the content frame, which puts it above the main layout.
        View advert = content.getChildAt(content.getChildCount() - 1);
        assertTrue(advert instanceof SplashView);

        ((ViewGroup) advert).getChildAt(0).performClick();
        // The click on the advert's first child must start the web page with the advert link from
        // the stub server.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(TestServer.url() + "/web/advert", link.getStringExtra("url"));
    }

    @Test
    public void aPushWithAStringIdOpensTheNewsDetailFromTheMainScreenAndSoDoesANewIntent() {
        UserConfigUtil.setFirstLaunch();
        // The id is passed as a String rather than an int; the main screen must still forward it
        // to the detail page.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("id", "1001").putExtra("type", "news").putExtra("title", "推送");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Setting up the main screen itself starts the detail page, so the push extras reached it
        // through the splash's intent.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("id"));

        // newIntent delivers a second push to the running main screen; this intent has extras but
        // no component.
        main.newIntent(new Intent().putExtra("id", "1002").putExtra("type", "news"));
        assertEquals("1002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensTheMainScreenAndLaterStartsGoStraightOn() {
        // No setFirstLaunch call here, so this start is treated as the first one and shows the
        // guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager guide = splash.findViewById(R.id.viewpager_launcher);
        // After one second nothing has started, because the guide holds the splash until the user
        // finishes it.
        Idle.forMillis(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Index 3 is taken as the guide's last page, and only its view reacts to the click.
        guide.setCurrentItem(3);
        Idle.forMillis(100);
        ((FragmentPagerAdapter) guide.getAdapter()).getItem(3).getView().performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // After the guide has been completed once, a new splash skips the pager, so its view is
        // absent.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        assertNull(later.findViewById(R.id.viewpager_launcher));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storesTheSecondStyleOrAnEmptyOneForAShortOrFailedList() {
        // The styles route is replaced per answer; styles keeps the default list so it can be
        // restored.
        AppRoutes app = server.routes(AppRoutes.class);
        Object styles = server.data("app").getAsJsonObject().get("styles");
        // A one-element list has no second entry, and a 500 error gives no list; both must store
        // an empty style.
        Object[] answers = {new JsonParser().parse("[{\"colormodel\":\"white\"}]"), StubServer.error(500, "failed")};
        try {
            for (Object answer : answers) {
                // Each round first restores the default list and waits for "gray". This proves a
                // stored style exists before the bad answer must clear it.
                app.setStyles(styles);
                startSplash();
                assertTrue(Idle.until(() -> UISettingUtils.getData() != null
                        && "gray".equals(UISettingUtils.getData().getColormodel()), 5000));

                app.setStyles(answer);
                startSplash();
                // getData is known to be non-null here because the wait above saw it set.
                assertTrue(Idle.until(() -> UISettingUtils.getData().getColormodel() == null, 5000));
            }
        } finally {
            // Restored even when an assertion fails, so later starts are served the default
            // styles.
            app.setStyles(styles);
        }
    }
}
