/*
 * Checks that the town index fragment, built through ARouter with the route arguments a navigation
 * entry would pass, lays out two grids from the stub server's data, and that tapping a town starts
 * the right activity. The fragment is attached to a bare host activity. The main looper is then
 * idled until both rows are bound. After that, a cell in each inner grid is clicked and the intent
 * Robolectric recorded is read back.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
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
 * Town index (type 77 of the navigation): the recommended towns (block 77) and the other towns (block 42);
 * a town of type 49/44 opens its town page, any other sub-column its news list.
 */
@RunWith(RobolectricTestRunner.class)
public class TownIndexFragmentTest {

    @Test
    public void townGridsOpenTownsAndLists() {
        // Starts the stub server if no sandbox has started it yet and sets the server property, so
        // it must run before the fragment makes its first request.
        TestServer.url();
        TownIndexFragment fragment = (TownIndexFragment) ARouter.getInstance().build("/news/news_town_index_fragment")
                .withString("id", "8107").withString("name", "乡镇").withString("type", "77").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its views exist before the wait below,
        // but its data only arrives later.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Both conditions are needed: the adapter count rises as soon as data is set, but the
        // child views that the lookups below read exist only after a layout pass.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 2 && fragment.recyclerView.getChildCount() == 2, 5000));

        // Each row of the outer list holds its own grid under the same view id, so the row index
        // picks the recommended towns (0) or the other towns (1).
        RecyclerView recommended = fragment.recyclerView.getChildAt(0).findViewById(R.id.recyclerview);
        RecyclerView others = fragment.recyclerView.getChildAt(1).findViewById(R.id.recyclerview);
        assertEquals(3, recommended.getAdapter().getItemCount());
        assertEquals("其他乡镇", ((TextView) fragment.recyclerView.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(2, others.getAdapter().getItemCount());

        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the recorded intent it returns, so each click is checked
        // against its own intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TownIndexDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
        assertEquals("城关镇", next.getStringExtra("name"));

        // Position 1 of the other towns is a sub-column rather than a town type, so it opens the
        // news list with the sub-column's own id.
        others.findViewHolderForAdapterPosition(1).itemView.performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("810722", next.getStringExtra("id"));
        host.pause().stop().destroy();
    }
}
