/*
 * Builds the whole main screen and checks that pager tabs 1 and 3 hold padded column-list
 * fragments bound to columns 16779 and 16780. For each tab, the test selects it, waits for the
 * full first load (15 or 17 rows) and checks that the right menus are hidden.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 政务 and 生活 tabs of the main screen are padded column lists of columns 16779 and 16780.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentWithPaddingTest {

    @Test
    public void govAndLifeTabsShowTheirColumns() {
        // Called so that the test server is running before the main screen starts loading; the URL
        // it returns is not needed here.
        TestServer.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(com.fenmevik.shengsi.R.id.view_pager);
        // Arrays indexed by tab; entries 0 and 2 are never read, because the loop visits only tabs
        // 1 and 3.
        String[] ids = {null, "16779", null, "16780"};
        int[] rows = {0, 15, 0, 17};
        for (int tab : new int[]{1, 3}) {
            pager.setCurrentItem(tab, false);
            // The cast fails if the tab holds anything other than NewsListFragmentWithPadding.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            NewsListFragmentWithPadding list = (NewsListFragmentWithPadding) page;
            assertEquals(ids[tab], list.id);
            assertTrue(Idle.until(() -> list.mAdapter.getData().size() == rows[tab], 8000));
            // The padded list hides the right menus that a plain column list may show.
            assertEquals(View.GONE, list.rightMenus.getVisibility());
        }
    }
}
