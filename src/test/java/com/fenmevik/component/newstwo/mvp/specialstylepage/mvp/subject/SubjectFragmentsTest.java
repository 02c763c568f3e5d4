/*
 * Both tests share open, which follows a fragment route with id 8104, attaches the returned
 * fragment to a bare FragmentActivity and waits for five cards. The first test checks a two-column
 * grid in which a normal card opens NewsListActivity with its id, and the fifth card opens the web
 * view with a title and url. The second test checks that the yunhe variant uses a plain linear
 * list and that a load-more leaves the count unchanged. The host is kept in a field so tearDown
 * destroys it whichever test ran.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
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
 * Subject pages: cards of block 20 (and the link card 129), two a row, or one a row without paging.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectFragmentsTest {
    /**
     * Set by open; it stays null if a test fails before opening, and tearDown then skips it.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * Returns the fragment's list once it holds five items and has at least one laid-out child;
     * the callers then check the layout and click.
     */
    private RecyclerView open(String path) {
        TestServer.url();
        // Both routes take the same id and name extras, and the path decides which fragment class
        // comes back.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).withString("id", "8104").withString("name", "聚合专题").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewId);
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0, 5000));
        return list;
    }

    @Test
    public void cardsOpenTheirListOrLink() {
        RecyclerView list = open("/news/news_subject_list_fragment");
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        // A normal card passes its own id to the list screen.
        assertEquals("810401", next.getStringExtra("id"));

        // Position 4 may be off screen with no holder, so the list scrolls there first and then
        // waits for a holder to appear.
        list.scrollToPosition(4);
        assertTrue(Idle.until(() -> list.findViewHolderForAdapterPosition(4) != null, 5000));
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The link card passes a title and an address instead of an id.
        assertEquals("外链专题", next.getStringExtra("title"));
        assertEquals(TestServer.url() + "/web/subject_link", next.getStringExtra("url"));
    }

    @Test
    public void yunheShowsOneARowAndDoesNotPage() {
        RecyclerView list = open("/news/yunhe_subject_list_fragment");
        // GridLayoutManager extends LinearLayoutManager, so both checks are needed to rule out a
        // grid.
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager && !(list.getLayoutManager() instanceof GridLayoutManager));
        ((SmartRefreshLayout) host.get().findViewById(R.id.refreshLayoutId)).autoLoadMore();
        // After load-more is forced on the refresh layout, this pause gives any page request time
        // to complete, and the count must still be five.
        Idle.forMillis(300);
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
