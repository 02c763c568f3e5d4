/*
 * Gets the short-video fragment from its route as an instance, attaches it to a bare
 * FragmentActivity and waits for five videos. The first row must be bound by
 * RecommendShortVideoByKaiHuaHolder and the second by ShortVideoItemHolder, whose title and visit
 * texts are then read. Putting two holder classes in one list shows that the adapter picks a
 * holder per item.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Short-video column (types 5 and 97 of the navigation): the videos of block 97, display types 18/14 as the
 * video row with like and share, 24 as the cover row.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoFragmentTest {

    @Test
    public void listsTheVideosOfTheColumn() {
        TestServer.url();
        // For a fragment route, navigation() returns an instance with these extras instead of
        // starting a screen.
        ShortVideoFragment fragment = (ShortVideoFragment) ARouter.getInstance().build("/news/short_video_list_fragment2")
                .withString("id", "8105").withString("name", "8105").withString("type", "97").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so its views exist by the time polling starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // At least two children must be present, so that position 1 is laid out before its holder
        // is fetched.
        assertTrue(Idle.until(() -> fragment.mAdapter.getItemCount() == 5 && fragment.recyclerView.getChildCount() >= 2, 5000));

        assertTrue(fragment.recyclerView.findViewHolderForAdapterPosition(0) instanceof RecommendShortVideoByKaiHuaHolder);
        ShortVideoItemHolder cover = (ShortVideoItemHolder) fragment.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("短视频 2", ((AppCompatTextView) cover.itemView.findViewById(R.id.shortVideoTitleId)).getText().toString());
        // The visit view shows the second video's count as formatted text.
        assertEquals("112在看", ((android.widget.TextView) cover.itemView.findViewById(R.id.visit)).getText().toString());
        host.pause().stop().destroy();
    }
}
