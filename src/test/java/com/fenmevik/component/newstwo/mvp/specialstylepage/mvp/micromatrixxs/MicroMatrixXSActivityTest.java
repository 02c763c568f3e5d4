/*
 * Opens the XS micro-matrix screen and waits for its ViewPager to get an adapter, then checks
 * there are two tabs and reads the second tab's title. After switching to the second tab, it takes
 * that page's list fragment from the tabs fragment's listFragment list, waits for six icons in a
 * three-column grid, clicks one and reads the detail intent. Finally, the toolbar back button must
 * finish the activity.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroMatrixXSHolder;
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
 * Micro-matrix XS: one tab per channel of the menu, each a three-column grid of small icons (blocks 103/104);
 * a tap opens the item.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroMatrixXSActivityTest {

    @Test
    public void tabsOfIconGridsOpenTheirItems() {
        TestServer.url();
        ARouter.getInstance().build("/news/news_micromatrix_xs_activity").withString("id", "2100").withString("name", "微矩阵").navigation();
        // The route start is recorded rather than performed, and the popped intent is used to
        // build the activity with its extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MicroMatrixXSActivity> controller = Robolectric.buildActivity(MicroMatrixXSActivity.class, intent).setup();
        assertEquals("微矩阵", controller.get().title.getText().toString());
        MicroMatrixXSFragment tabs = (MicroMatrixXSFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        ViewPager pager = tabs.viewPager;
        // The pager adapter stays null until the loaded data sets it, so the test polls for it.
        assertTrue(Idle.until(() -> pager.getAdapter() != null, 5000));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("政策", pager.getAdapter().getPageTitle(1));

        // Selecting the page lets the pager create and attach the second list fragment, so its
        // list can load.
        pager.setCurrentItem(1);
        // Index 1 matches the pager position just selected.
        MicroMatrixXSListFragment second = (MicroMatrixXSListFragment) tabs.listFragment.get(1);
        // the items of block 103 and of block 104, all shown as icons
        assertTrue(Idle.until(() -> second.mAdapter.getItemCount() == 6 && second.recyclerView.getChildCount() == 6, 5000));
        assertEquals(3, ((GridLayoutManager) second.recyclerView.getLayoutManager()).getSpanCount());
        // Position 4 lies within the six items, so it is an icon cell bound by
        // MicroMatrixXSHolder.
        assertTrue(second.recyclerView.findViewHolderForAdapterPosition(4) instanceof MicroMatrixXSHolder);
        second.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra identifies the item behind the clicked icon.
        assertEquals("2102022", detail.getStringExtra("id"));

        controller.get().findViewById(R.id.public_toolbar_back).performClick();
        // isFinishing becomes true once finish() has run, which shows that back closes the whole
        // screen.
        assertTrue(controller.get().isFinishing());
    }
}
