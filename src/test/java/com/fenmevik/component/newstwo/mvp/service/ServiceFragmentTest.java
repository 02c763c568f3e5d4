/*
 * Opens the service fragment by route in a bare host, and in setUp waits until its tab layout
 * shows the four channels of the service menu. The tests read the tab titles, the link between tab
 * selection and pager position, and the list of page fragments built from each channel's type.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Service tab: one tab per channel of the "service" menu, each type opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    private ActivityController<FragmentActivity> host;
    /**
     * Shared by both tests, and already loaded with four tabs by setUp.
     */
    private ServiceFragment fragment;

    @Before
    public void setUp() {
        TestServer.url();
        fragment = (ServiceFragment) ARouter.getInstance().build("/news/news_service_fragment").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waiting here means neither test runs against a menu that is still loading.
        assertTrue(Idle.until(() -> fragment.mTablayout.getTabCount() == 4, 5000));
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    @Test
    public void tabsFollowTheServiceMenu() {
        assertEquals("办事", fragment.mTablayout.getTabAt(0).getText().toString());
        assertEquals("资讯", fragment.mTablayout.getTabAt(3).getText().toString());
        // Selecting a tab moves the pager to the same position, so tabs and pages stay in step.
        fragment.mTablayout.getTabAt(1).select();
        assertEquals(1, fragment.mViewPager.getCurrentItem());
    }

    @Test
    public void channelTypeSelectsThePage() {
        // 51, 20, 84: column lists with id and name; 34: the ask-policy page with the id
        assertTrue(fragment.mListFragment.get(0) instanceof NewsListFragment);
        // mListFragment follows the tab order, so index 0 is the first channel with id 4001.
        assertEquals("4001", fragment.mListFragment.get(0).getArguments().getString("id"));
        assertEquals("便民", fragment.mListFragment.get(1).getArguments().getString("name"));
        // Index 2 is the ask-policy page, which receives the channel id 2001.
        assertTrue(fragment.mListFragment.get(2) instanceof AskPolityFragment);
        assertEquals("2001", fragment.mListFragment.get(2).getArguments().getString("id"));
        assertTrue(fragment.mListFragment.get(3) instanceof NewsListFragment);
    }
}
