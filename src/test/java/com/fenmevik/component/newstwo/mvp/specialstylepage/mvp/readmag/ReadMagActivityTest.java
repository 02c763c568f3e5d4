/*
 * Opens the magazine shelf, waits for twelve issues in a two-column grid, then clicks the first
 * one. It checks two effects: the PDF reader starts with the issue's address and title, and a
 * point event for the read reaches the server. The controller is kept in a field so that tearDown
 * destroys it even when an assertion fails partway through.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.stubserver.MineRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Magazine shelf: a two-column grid of the column's issues (block 118); a tap on an issue records the read and
 * opens the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadMagActivityTest {
    /**
     * Stays null until the test builds the activity, and tearDown skips it in that case.
     */
    private ActivityController<ReadMagActivity> controller;

    @After
    public void tearDown() {
        // Runs after a pass or a failure, so the activity never carries over into another test.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void shelfOpensAnIssueInThePdfReader() {
        TestServer.url();
        ARouter.getInstance().build("/news/news_readmag_activity").withString("id", "8101").withString("name", "读报").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(ReadMagActivity.class, intent).setup();
        assertEquals("读报", controller.get().title.getText().toString());
        ReadMagFragment fragment = (ReadMagFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 12 && fragment.recyclerView.getChildCount() > 0, 5000));
        assertEquals(2, ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount());

        // The same list object is polled below, so the wait relies on the server adding to it as
        // events arrive.
        List<Map<String, String>> points = TestServer.server().routes(MineRoutes.class).points();
        // The count before the click, so that only events caused by the click are looked for.
        int before = points.size();
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfDatabaseActivity.class.getName(), pdf.getComponent().getClassName());
        // The reader gets the issue's PDF address and title as extras, the same pair
        // PdfDatabaseActivityTest passes when it opens the reader.
        assertEquals(TestServer.url() + "/papers/issue_1.pdf", pdf.getStringExtra("redirectUrl"));
        assertEquals("第1期", pdf.getStringExtra("title"));
        // the read is recorded as a point event
        assertTrue(Idle.until(() -> points.size() > before, 5000));
        // The newest event carries the behavior name and the clicked issue's id.
        assertEquals("ReadPaper", points.get(points.size() - 1).get("behavior"));
        assertEquals("8101001", points.get(points.size() - 1).get("id"));
    }
}
