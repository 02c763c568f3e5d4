/*
 * Opens the short-video list screen, checks that the toolbar shows the name passed in, and waits
 * for eight videos. A forced load-more must then grow the list to ten, which shows the second page
 * is added after the first.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import android.content.Intent;
import android.widget.TextView;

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
 * Short-video list (type 128 of the navigation): the videos of block 128; a full page asks for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoListActivityTest {

    @Test
    public void listsVideosAndLoadMoreAddsTheRest() {
        TestServer.url();
        ARouter.getInstance().build("/news/short_video_list_activity").withString("id", "8106").withString("name", "小视频").withString("type", "128").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup brings the activity to the resumed state, so the fragment is created and its first
        // request starts.
        ActivityController<ShortVideoListActivity> controller = Robolectric.buildActivity(ShortVideoListActivity.class, intent).setup();
        assertEquals("小视频", ((TextView) controller.get().findViewById(R.id.public_toolbar_title)).getText().toString());
        ShortVideoListFragment fragment = (ShortVideoListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        // Eight items make up the first page, and the child check ensures that layout has run.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 8 && fragment.recyclerView.getChildCount() > 0, 5000));

        // Calls load-more directly instead of scrolling to the end of the list.
        fragment.refreshLayout.autoLoadMore();
        // Ten means the next page added two videos.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 10, 5000));
        controller.pause().stop().destroy();
    }
}
