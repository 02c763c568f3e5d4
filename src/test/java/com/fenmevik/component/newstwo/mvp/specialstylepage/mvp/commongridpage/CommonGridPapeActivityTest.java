/*
 * Opens the grid page through its route, then checks that the first page fills the fragment's
 * adapter with twelve blocks laid out in two columns, with the first cell bound by
 * NewVisualHolder. A load-more must then append exactly one block as the thirteenth item, and that
 * item's id is checked to show the second page was added after the first rather than replacing it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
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
 * Grid page: a column of page type 26 shows every block (subject cards, a photo block) as a cell of a
 * two-column grid, twelve blocks a page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonGridPapeActivityTest {

    @Test
    public void everyBlockIsACellAndPagesLoadMore() {
        // Called for its effect before the route is followed; the returned address is not used
        // here.
        TestServer.url();
        ARouter.getInstance().build("/news/news_grid_page_activity").withString("id", "8103").withString("name", "网格").navigation();
        // ARouter starts the activity on the application; Robolectric records that start instead
        // of launching it, so the intent and its id and name extras are popped from the shadow and
        // given to buildActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CommonGridPapeActivity> controller = Robolectric.buildActivity(CommonGridPapeActivity.class, intent).setup();
        assertEquals("网格", ((TextView) controller.get().findViewById(R.id.public_toolbar_title)).getText().toString());
        CommonGridPageFragment fragment = (CommonGridPageFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        // Loading is asynchronous, so the count is polled; twelve is the whole first page.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 12, 5000));
        assertEquals(2, ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount());
        // A holder exists only after the grid has laid out, which is why there is a second wait.
        assertTrue(Idle.until(() -> fragment.recyclerView.findViewHolderForAdapterPosition(0) instanceof NewVisualHolder, 5000));

        fragment.refreshLayout.autoLoadMore();
        // Thirteen means the second page brought one block on top of the first twelve.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 13, 5000));
        assertEquals("810312", ((NewsListEntity.BlockBean) fragment.mAdapter.getData().get(12)).getId());
        // Tears the activity down so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
