/*
 * Tests the shared list engine of the special pages through two of their routes, each opened in a
 * bare host with an id and a name. rows reads the adapter data of the page's recycler view, so the
 * asserts follow loads, appends and replacements. The failure test points the server property at a
 * closed local port while it opens the page and restores it in finally, then checks that retry
 * loads the real rows.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.GlobalConfiguration;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shared engine of the special pages: load-more appends the next page's rows, an empty column leaves an
 * empty list, a failed request shows the error view whose retry loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialPagePresenterTest {
    /**
     * Only set after open, hence the null check in tearDown.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * Attaches synchronously with commitNow and returns the fragment's view for view lookups.
     */
    private View open(String path, String id) {
        TestServer.url();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).withString("id", id).withString("name", "栏目").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Reads the live data list of the page's SpecialNewsAdapter; it throws ClassCastException if
     * the recycler holds another adapter.
     */
    private static List<?> rows(View page) {
        return ((SpecialNewsAdapter<?>) ((RecyclerView) page.findViewById(R.id.recyclerViewId)).getAdapter()).getData();
    }

    @Test
    public void loadMoreAppendsTheNextPageAfterTheRows() {
        View page = open("/news/news_readmag_fragment", "8101");
        assertTrue(Idle.until(() -> rows(page).size() == 12, 5000));
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayoutId);

        refresh.autoLoadMore();
        // Page 2 adds two rows, from 12 to 14, and the ids run in order from 8101001 to 8101014,
        // so the rows are appended after the existing ones.
        assertTrue(Idle.until(() -> rows(page).size() == 14, 5000));
        assertEquals("8101001", ((NewsListEntity.BlockBean.ItemsBean) rows(page).get(0)).getId());
        assertEquals("8101014", ((NewsListEntity.BlockBean.ItemsBean) rows(page).get(13)).getId());
        // the second page was short: no further page is asked for
        refresh.autoLoadMore();
        // Nothing should change here, so a fixed wait replaces an awaited condition.
        Idle.forMillis(300);
        assertEquals(14, rows(page).size());

        refresh.autoRefresh();
        // Refresh replaces the rows with page 1's twelve.
        assertTrue(Idle.until(() -> rows(page).size() == 12, 5000));
    }

    @Test
    public void emptyColumnShowsAnEmptyList() {
        View page = open("/news/news_readpaper2_fragment", "8110");
        View list = page.findViewById(R.id.refreshLayoutId);
        // The refresh layout is shown only once loading has ended, even though no rows came back.
        assertTrue(Idle.until(list::isShown, 5000));
        assertEquals(0, rows(page).size());
        // A hidden retry view tells the empty result apart from the error state.
        assertFalse(page.findViewById(R.id.commonres_loading_retry).isShown());
    }

    @Test
    public void failedRequestShowsErrorAndRetryLoads() throws Exception {
        String server = TestServer.url();
        int closedPort;
        // Binds a free port and closes it again, so connections to it are refused during the first
        // load.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before open, so the fragment's first requests go to the closed port.
        System.setProperty(GlobalConfiguration.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
        View page;
        try {
            page = open("/news/news_readpaper2_fragment", "8102");
            // the first page is retried twice, a second apart, before the error shows
            assertTrue(Idle.until(() -> page.findViewById(R.id.commonres_loading_retry).isShown(), 8000));
        } finally {
            // Restored even if the wait fails, so later tests are not left pointing at the closed
            // port.
            System.setProperty(GlobalConfiguration.SERVER_PROPERTY, server);
        }
        page.findViewById(R.id.commonres_loading_retry).performClick();
        // After the retry, column 8102 loads six rows and the list replaces the error view.
        assertTrue(Idle.until(() -> rows(page).size() == 6 && page.findViewById(R.id.recyclerViewId).isShown(), 5000));
    }
}
