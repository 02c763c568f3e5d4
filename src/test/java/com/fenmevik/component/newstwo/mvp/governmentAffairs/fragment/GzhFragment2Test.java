/*
 * Pages through a government column grid opened by route with id 6201. The first load gives 8
 * items and load-more appends 3 to reach 11. A further load-more changes nothing, and refresh
 * drops back to the 8 items of the first page.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Paged grid of a government column: refresh starts again at page 1, load-more appends.
 */
@RunWith(RobolectricTestRunner.class)
public class GzhFragment2Test {
    /**
     * Set inside the test; tearDown destroys it even when an assertion has failed.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void loadMoreAppendsPagesAndRefreshStartsAgain() {
        TestServer.url();
        GzhFragment2 fragment = (GzhFragment2) ARouter.getInstance().build("/government/gzh_fragment").withString("id", "6201").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The first page is polled because it arrives asynchronously.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8, 5000));
        fragment.refreshLayout.autoLoadMore();
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 11, 5000));
        fragment.refreshLayout.autoLoadMore();
        // A fixed wait is used because the count is expected to stay the same, and polling for 11
        // would pass immediately.
        Idle.forMillis(500);
        assertEquals(11, fragment.mAdapter.getItemCount());
        fragment.refreshLayout.autoRefresh();
        // Refresh replaces the list with page 1, so the count goes from 11 back to 8 rather than
        // growing by 8.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8, 5000));
    }
}
