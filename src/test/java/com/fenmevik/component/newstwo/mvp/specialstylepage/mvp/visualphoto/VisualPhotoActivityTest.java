/*
 * Opens the visual photo activity the way the app does, by ARouter navigation, then replays the
 * recorded intent in Robolectric. It checks that the tab pager has one page per block and that the
 * first page fills a two-column grid. The pager's adapter is set only once data comes back, so the
 * test idles on it before reading counts and titles.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Visual photos: one tab per block of the column, each a two-column grid of that block's photos.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualPhotoActivityTest {

    @Test
    public void oneTabOfPhotosPerBlock() {
        TestServer.url();
        ARouter.getInstance().build("/news/visual_photo_activity").withString("id", "8108").withString("name", "赏图片").navigation();
        // ARouter's navigation only asks for the activity to start; Robolectric records the
        // intent, which is then built into a real activity so its extras reach onCreate.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<VisualPhotoActivity> controller = Robolectric.buildActivity(VisualPhotoActivity.class, intent).setup();
        assertEquals("赏图片", controller.get().title.getText().toString());
        VisualPhotoListFragment tabs = (VisualPhotoListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        assertTrue(Idle.until(() -> tabs.viewPager.getAdapter() != null, 5000));
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) tabs.viewPager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("人文", adapter.getPageTitle(1));

        VisualPhotoContentFragment first = (VisualPhotoContentFragment) adapter.getItem(0);
        // Waits on laid-out children, not just the adapter count, so the grid has been through a
        // layout pass before its rows and span count are read.
        assertTrue(Idle.until(() -> first.recyclerView.getChildCount() == 4, 5000));
        assertEquals(4, first.mAdapter.getItemCount());
        assertEquals(2, first.gridLayoutManager.getSpanCount());
        controller.pause().stop().destroy();
    }
}
