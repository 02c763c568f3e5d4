/*
 * Opens the events list fragment by route in a bare host, pages through it and taps rows. The
 * first page holds ten events, and load-more brings the total to twelve. Tapping a row starts the
 * detail screen with that event's id, while the button on the fifth row starts a page with a url
 * and an id.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityListFragmentTest {

    /**
     * Scrolls to the position, then measures and lays out at 720x1280 so RecyclerView creates and
     * binds the holder. Without a layout pass, findViewHolderForAdapterPosition finds nothing for
     * that position.
     */
    private static ActivityListHolder holder(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return (ActivityListHolder) rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Screens are started through the application context, so their intents are read from the
     * application shadow. Each call consumes one intent.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pagesThroughEventsAndOpensTheLinkOrTheDetail() {
        TestServer.url();
        ActivityListFragment fragment = (ActivityListFragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first page is polled because it loads asynchronously. Its first event's title
        // confirms the data was parsed in order.
        assertTrue(Idle.until(() -> fragment.mData.size() == 10, 5000));
        assertEquals("海岛环岛骑行", fragment.mData.get(0).getTitle());

        fragment.refreshLayout.autoLoadMore();
        assertTrue(Idle.until(() -> fragment.mData.size() == 12, 5000));

        // A tap on the row itself opens the detail, with the event id passed as a string extra.
        holder(fragment.recyclerView, 0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // The button in row 4 opens its link instead of the detail. The link sits under
        // TestServer.url() and is sent together with the event id 5.
        holder(fragment.recyclerView, 4).btn.performClick();
        Intent link = nextStarted();
        assertEquals(TestServer.url() + "/web/vote", link.getStringExtra("url"));
        assertEquals("5", link.getStringExtra("id"));
    }
}
