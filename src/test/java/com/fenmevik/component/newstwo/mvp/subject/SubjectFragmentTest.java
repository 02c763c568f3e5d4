/*
 * Checks the paged subject lists, one and two blocks a row, against the stub server. The first
 * page holds 8 blocks, a load-more appends the short last page, and a refresh returns the list to
 * one page. Both tests share open(), which routes to a fragment by its ARouter path and attaches
 * it to a bare host, and tearDown(), which destroys that host.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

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
 * Subject channels (types 37 and 26): blocks one or two a row, refresh and load-more.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectFragmentTest {
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        // host is still null when open() failed before building it, so teardown skips it instead
        // of throwing over the real failure.
        if (host != null) host.pause().stop().destroy();
    }

    private <T extends Fragment> T open(String path, String id) {
        TestServer.url();
        @SuppressWarnings("unchecked")
        T fragment = (T) ARouter.getInstance().build(path).withString("id", id).withString("name", "专题").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void oneARowLoadsMoreWhileAPageIsFull() {
        SubjectOneFragment fragment = open("/news/subject_one_list_fragment", "1003");
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8 && fragment.recyclerView.getChildCount() > 0, 5000));

        fragment.refreshLayout.autoLoadMore();
        // 8 + 3: the second page held three blocks, fewer than a full page of 8, so this load is
        // the last one.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 11, 5000));
        // the last page had fewer than 8 blocks: no further request, the list stays
        fragment.refreshLayout.autoLoadMore();
        // A fixed wait, because there is no change to wait for; the count is read once it has
        // passed.
        Idle.forMillis(500);
        assertEquals(11, fragment.mAdapter.getItemCount());

        fragment.refreshLayout.autoRefresh();
        // A refresh replaces the list with the first page, so the count drops from 11 back to 8
        // rather than growing.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8, 5000));
    }

    @Test
    public void twoARowShowsTheBlocksInItsGridAndItsNextPage() {
        SubjectTwoFragment fragment = open("/news/subject_two_list_fragment", "1003");
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8 && fragment.recyclerView.getChildCount() > 0, 5000));
        // The grid's two spans are what put two blocks in each row.
        assertEquals(2, ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount());

        // An array, so that the anonymous observer can set a flag which the lambda below reads.
        boolean[] notified = {false};
        fragment.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notified[0] = true;
            }
        });
        fragment.refreshLayout.autoLoadMore();
        // Requires a full onChanged notification as well as the count, so an adapter that changed
        // its data without notifying its observers fails here.
        assertTrue(Idle.until(() -> notified[0] && fragment.mAdapter.getItemCount() == 11, 5000));
    }
}
