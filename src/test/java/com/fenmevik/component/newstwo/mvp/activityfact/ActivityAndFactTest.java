/*
 * Checks two screens. The first is the interaction tab fragment, with an events page, a reports
 * page and a report button that starts its own host activity. The second is the report/sign-up
 * screen and its back button. Fragments are reached through routes or through started intents.
 * Each controller is paused, stopped and destroyed at the end of its test.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 互动 tab (活动, 爆料) and the report/sign-up screen, each in its host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAndFactTest {

    @Test
    public void interactionTabOpensItsScreenFromTheReportButton() {
        TestServer.url();
        ActivityAndFacListFragment fragment = (ActivityAndFacListFragment) ARouter.getInstance().build("/news/news_activity_and_factlist_fragment").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Titles come from the pager adapter. The tab strip's first child holds one view per tab,
        // so a child count of 2 means both tabs were built.
        assertEquals("活动", fragment.viewPager.getAdapter().getPageTitle(0));
        assertEquals("爆料", fragment.viewPager.getAdapter().getPageTitle(1));
        assertEquals(2, ((android.view.ViewGroup) fragment.tabLayout.getChildAt(0)).getChildCount());
        // listFragment follows the title order: index 0 is the events list, index 1 the reports
        // list.
        assertTrue(fragment.listFragment.get(0) instanceof ActivityListFragment);
        assertTrue(fragment.listFragment.get(1) instanceof FactListFragment);

        // The report button starts ActivityAndFacListActivity. Its intent is read from the
        // application and used to build that screen, which must place the same tab fragment in
        // containerId.
        fragment.getView().findViewById(R.id.iv_report).performClick();
        Idle.forMillis(50);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ActivityAndFacListActivity> screen = Robolectric.buildActivity(ActivityAndFacListActivity.class, intent).setup();
        // The extra 100 ms lets the new activity's fragment transaction run before the container
        // is queried.
        Idle.forMillis(100);
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.containerId) instanceof ActivityAndFacListFragment);
        // Both controllers are destroyed here because this class has no @After to do it.
        screen.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void reportAndSignUpScreenClosesWithItsBackButton() {
        TestServer.url();
        // Opened by route alone; no extras are passed.
        ARouter.getInstance().build("/news/news_activity_and_fact_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ActivityAndFactActivity> screen = Robolectric.buildActivity(ActivityAndFactActivity.class, intent).setup();
        Idle.forMillis(100);
        ActivityAndFactFragment fragment = (ActivityAndFactFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        // On this screen report submission comes first and sign-up second. Only the first page's
        // fragment type is checked.
        assertEquals("新闻爆料", fragment.viewPager.getAdapter().getPageTitle(0));
        assertEquals("活动报名", fragment.viewPager.getAdapter().getPageTitle(1));
        assertTrue(fragment.listFragment.get(0) instanceof FactSubmitFragment);

        // The back button lives inside the fragment but finishes the host activity, which shows up
        // as isFinishing after the click.
        fragment.getView().findViewById(R.id.fragment_activity_fact_backId).performClick();
        Idle.forMillis(50);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }
}
