/*
 * Opens the live navigation fragment by route for column 1005 and checks its tabs. There are two
 * pages, one per block, and the first is titled after its block. Each page is a NewsListFragment
 * whose id argument is its block's column id, which is 1102 for the second page.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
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
 * Live navigation (channel type 119): one tab per block of the column, each a column list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNavigationFragmentTest {
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        // Destroys the host after each test, even after a failed assertion, so the fragment's
        // lifecycle ends with the test.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void oneTabPerBlock() {
        TestServer.url();
        LiveNavigationFragment fragment = (LiveNavigationFragment) ARouter.getInstance()
                .build("/news/video_navigation_fragment2").withString("id", "1005").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The page count is polled because the blocks arrive asynchronously. Once it is 2, the tab
        // strip's first child must hold one view per page.
        assertTrue(Idle.until(() -> fragment.mAdapter.getCount() == 2, 5000));
        assertEquals("直播一", fragment.mAdapter.getPageTitle(0));
        assertEquals(2, ((android.view.ViewGroup) fragment.tabLayout.getChildAt(0)).getChildCount());
        NewsListFragment page = (NewsListFragment) fragment.mAdapter.getItem(1);
        assertEquals("1102", page.getArguments().getString("id"));
    }
}
