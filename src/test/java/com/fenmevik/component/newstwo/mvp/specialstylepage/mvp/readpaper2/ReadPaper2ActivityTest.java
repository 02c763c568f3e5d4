/*
 * Opens the digital paper screen, waits for six page images in a two-column grid and clicks the
 * second one. The click must start the web view with that page's link and nothing else, and the
 * final check of an empty start queue enforces this.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paper pages: the page images of block 70 in a two-column grid; a tap opens the page's link, and only that.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadPaper2ActivityTest {

    @Test
    public void pageImagesOpenTheirLink() {
        TestServer.url();
        ARouter.getInstance().build("/news/news_readpaper2_activity").withString("id", "8102").withString("name", "数字报").navigation();
        // Popped from Robolectric's record of the route start and used to build the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ReadPaper2Activity> controller = Robolectric.buildActivity(ReadPaper2Activity.class, intent).setup();
        ReadPaper2Fragment fragment = (ReadPaper2Fragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerViewId);
        // Waits for six adapter items with at least one laid-out child, so that a holder can be
        // fetched.
        assertTrue(Idle.until(() -> rows.getAdapter().getItemCount() == 6 && rows.getChildCount() > 0, 5000));
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());

        // Position 1, the second page, carries the link checked below.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), link.getComponent().getClassName());
        // The expected url is built from the server address, so it holds wherever the server runs.
        assertEquals(TestServer.url() + "/web/paper_2", link.getStringExtra("url"));
        // Any second start, such as a detail screen opened alongside the link, would leave an
        // intent here and fail this check.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
