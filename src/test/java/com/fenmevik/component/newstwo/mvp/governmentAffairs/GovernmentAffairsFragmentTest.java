/*
 * Opens the government affairs fragment by route with a column id. It checks that one tab is built
 * per block of that column, with each page's fragment type chosen by its block type. open() tears
 * down any earlier host first, so a single test can open two columns in turn, and @After closes
 * the last one. Column 6001 gives three pages (two grids and a web page), while 6003 gives two.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment.BjnewsFragmentFragment;
import com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment.MicroblogFragmentFragment;
import com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment.WebFragment;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Government affairs: one tab per block (104 grid, 105 grid, 23 web page).
 */
@RunWith(RobolectricTestRunner.class)
public class GovernmentAffairsFragmentTest {
    /**
     * Host of the fragment opened last. It stays null until open() runs, which is why tearDown
     * checks for null.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * Generic so each caller receives the fragment type it expects. A route returning another type
     * fails with a ClassCastException where the result is assigned.
     */
    private <T extends Fragment> T open(String path, String id) {
        TestServer.url();
        tearDown();
        @SuppressWarnings("unchecked")
        T fragment = (T) ARouter.getInstance().build(path).withString("id", id).navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void oneTabPerBlockShowingItsItems() {
        GovernmentAffairsFragment fragment = open("/government_affairs/index", "6001");
        // The adapter only exists once the column's blocks have arrived, so it is null at first.
        // Three children in the tab layout means one tab per block.
        assertTrue(Idle.until(() -> fragment.adapter != null && fragment.common_tab_layout.getChildCount() == 3, 5000));
        assertEquals("政务微博", fragment.common_tab_layout.getTitleView(1).getText().toString());

        Fragment grid = fragment.adapter.getItem(0);
        // The grid page builds its view later, so both the view and its three rows are polled.
        assertTrue(Idle.until(() -> grid.getView() != null
                && ((RecyclerView) grid.getView().findViewById(R.id.recyclerView)).getChildCount() == 3, 5000));

        // Clicking the third tab brings up the web page. Its WebView shadow records the loaded
        // url, expected under TestServer.url().
        fragment.common_tab_layout.getChildAt(2).performClick();
        Fragment web = fragment.adapter.getItem(2);
        assertTrue(Idle.until(() -> web.getView() != null && shadowOf((WebView) web.getView()).getLastLoadedUrl() != null, 5000));
        assertEquals(TestServer.url() + "/web/gov", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void blockTypeSelectsThePage() {
        GovernmentAffairsFragment fragment = open("/government_affairs/index", "6001");
        assertTrue(Idle.until(() -> fragment.adapter != null, 5000));
        // Block types map to pages. The first is a BjnewsFragmentFragment whose list argument
        // holds 3 items, the second a MicroblogFragmentFragment holding 2, and the third a
        // WebFragment.
        assertTrue(fragment.adapter.getItem(0) instanceof BjnewsFragmentFragment);
        assertEquals(3, ((java.util.List<?>) fragment.adapter.getItem(0).getArguments().getSerializable("list")).size());
        assertTrue(fragment.adapter.getItem(1) instanceof MicroblogFragmentFragment);
        assertEquals(2, ((java.util.List<?>) fragment.adapter.getItem(1).getArguments().getSerializable("list")).size());
        assertTrue(fragment.adapter.getItem(2) instanceof WebFragment);

        // A second column in the same test: open() destroys the first host before building the new
        // one.
        GovernmentAffairsFragment other = open("/government_affairs/index", "6003");
        assertTrue(Idle.until(() -> other.adapter != null, 5000));
        // This column has only two pages, yet the second is still a microblog page, so the page
        // type follows the block's type rather than its position.
        assertEquals(2, other.adapter.getCount());
        assertEquals("政务微博", other.common_tab_layout.getTitleView(1).getText().toString());
        assertTrue(other.adapter.getItem(1) instanceof MicroblogFragmentFragment);
    }
}
