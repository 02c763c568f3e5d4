/*
 * Checks how the column list fragment turns a column's blocks into adapter rows, pages and
 * refreshes them, and shows empty and error pages, all against the test server. Each test opens a
 * column through ListHost and waits for a known row count before reading view types or item ids.
 * Some tests point the shengsi.server system property at a dead address, so tearDown restores it
 * for the tests that follow.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonpage.CommonPageTesting;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Column list: a column's blocks become rows, paged, refreshed, with empty and error pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    /**
     * Host of the fragment under test; a test that reopens it must close the previous host first.
     */
    private ListHost list;

    @After
    public void tearDown() {
        // Restores the server property even when the failure test stopped before its own restore,
        // so later tests do not load from a refused port.
        System.setProperty("shengsi.server", TestServer.url());
        if (list != null) list.close();
    }

    /**
     * Maps each row to its view type in order, so a whole layout is compared with a single list
     * equality.
     */
    private static List<String> types(List<ViewTypeItem> rows) {
        List<String> types = new ArrayList<>();
        for (ViewTypeItem row : rows) types.add(row.getViewType());
        return types;
    }

    /**
     * Casts to an item bean, so it throws ClassCastException for a block head or sub-block row;
     * call it only on item rows.
     */
    private String itemId(int row) {
        return ((NewsListEntity.BlockBean.ItemsBean) list.rows().get(row)).getId();
    }

    @Test
    public void columnShowsItsBlocksAndATapOpensTheItem() {
        list = ListHost.open("16780", 17);
        assertEquals("content", list.state());
        // 8 block rows, then the titled list block 1709 with its first page of 8 items
        assertEquals("BLOCK79", list.rows().get(0).getViewType());
        assertEquals("BLOCK78", list.rows().get(8).getViewType());
        assertEquals("170901", itemId(9));

        // A tap on an item row starts the detail screen with that item's id.
        list.holder(9).itemView.performClick();
        assertEquals("170901", CommonPageTesting.next(NewsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUnderItsBlockAndRefreshReplaces() {
        list = ListHost.open("16780", 17);
        // Triggers the same load-more path as a scroll to the bottom; page 2 of block 1709 holds
        // one item, so the count goes from 17 to 18 and 170909 follows 170908.
        list.fragment.refreshLayout.autoLoadMore();
        list.awaitRows(18);
        assertEquals("170908", itemId(16));
        assertEquals("170909", itemId(17));

        // page 3 of block 1709 is empty: the end
        list.fragment.refreshLayout.autoLoadMore();
        // The end page changes nothing that could be awaited, so a fixed wait lets any stray
        // request land before the count is checked.
        Idle.forMillis(500);
        assertEquals(18, list.rows().size());

        // Refresh reloads page 1 and replaces the rows instead of appending, so the count returns
        // to 17 and row 16 is again 170908 with no duplicates.
        list.fragment.refreshLayout.autoRefresh();
        list.awaitRows(17);
        assertEquals("170908", itemId(16));
    }

    @Test
    public void blocksAreFlattenedByType() throws InterruptedException {
        // Column 16781 yields 19 rows; the strings 666 and 1 are the view types as the server's
        // rows give them.
        list = ListHost.open("16781", 19);
        assertEquals(Arrays.asList("BLOCK86", "BLOCK87", "BLOCK92", "BLOCK90", "BLOCK90", "BLOCK91", "BLOCK74",
                "666", "666", "666", "BLOCK76", "BLOCK75", "BLOCK32", "1", "1", "BLOCK73", "1", "1", "1"),
                types(list.rows()));
        // sub-blocks take their block's type; only the first one has the head
        assertTrue(((NewsListEntity.BlockBean.SubblockBean) list.rows().get(3)).isHasHead());
        // The second BLOCK90 row is a sub-block of the same block, so it carries no head.
        assertFalse(((NewsListEntity.BlockBean.SubblockBean) list.rows().get(4)).isHasHead());
        // Closed before the field is reassigned, because tearDown only closes the last host.
        list.close();

        // a type-72 block has its head row only as the column's first block; a list block's title
        // row is shown when it is not the first row
        list = ListHost.open("16782", 7);
        // Here BLOCK72 is the first block, so its head row is shown, and the BLOCK8 list block's
        // title row is shown because it is not row 0.
        assertEquals(Arrays.asList("BLOCK72", "1", "1", "1", "BLOCK8", "1", "1"), types(list.rows()));
        list.close();

        // the government-affairs categories arrive later and go under their block
        list = ListHost.open("16779", 15);
        assertEquals(Arrays.asList("BLOCK1", "BLOCK2", "52", "52", "BLOCK84", "BLOCK28", "BLOCK8"),
                types(list.rows()).subList(0, 7));
        // Row 2 is the first category that is inserted under BLOCK2 once the category request
        // answers.
        assertEquals("办事服务", ((GovAffairListBean.CategoryInfoBean) list.rows().get(2)).getName());

        // a second load whose list answers before the first one's categories: they show once
        View retry = list.fragment.getView().findViewById(com.fenmevik.component.commonres.R.id.commonres_loading_retry);
        // Two quick clicks start two overlapping loads; the asserts below show the categories are
        // inserted once, not once per load.
        retry.performClick();
        retry.performClick();
        // idleMainLooper runs the work posted by the clicks, and the sleep lets the network
        // threads answer before the wait for 15 rows.
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);
        list.awaitRows(15);
        // This extra wait gives a late category answer time to be inserted, so a duplicate would
        // show in the count of 15.
        Idle.forMillis(500);
        assertEquals(Arrays.asList("BLOCK1", "BLOCK2", "52", "52", "BLOCK84", "BLOCK28", "BLOCK8"),
                types(list.rows()).subList(0, 7));
        assertEquals(15, list.rows().size());
    }

    @Test
    public void emptyColumnShowsTheEmptyPage() {
        // Column 404404 has no blocks on the test server, so the fragment reaches the empty state
        // instead of content.
        list = new ListHost("/news/news_list_fragment", "404404");
        assertTrue(Idle.until(() -> "empty".equals(list.state()), 5000));
    }

    @Test
    public void failureShowsTheErrorPageAndRetryLoads() {
        // Port 1 on loopback refuses connections, so the first load fails and the error page
        // shows.
        System.setProperty("shengsi.server", "http://127.0.0.1:1");
        list = new ListHost("/news/news_list_fragment", "16782");
        assertTrue(Idle.until(() -> "error".equals(list.state()), 8000));

        // The server is restored before the retry, so the second load reaches the test server and
        // fills seven rows.
        System.setProperty("shengsi.server", TestServer.url());
        list.fragment.getView().findViewById(com.fenmevik.component.commonres.R.id.commonres_loading_retry).performClick();
        list.awaitRows(7);
        assertEquals("content", list.state());
    }
}
