/*
 * Opens an image-live room ("albumlive", id 4003) through the dispatch service and checks its
 * toolbar title, cover and four tabs. It then checks the three feed rows of the live tab and the
 * comments that appear once the comment tab is selected. The adapter field stays null until the
 * room data has loaded, so every check waits on it first.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static com.fenmevik.component.commonpage.CommonPageTesting.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The very tall screen lets the RecyclerView lay out all three feed rows as children at once,
 * which the `getChildCount() == 3` wait depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ImageLiveRoomActivityTest {

    @Test
    public void showsCoverFeedIntroCommentsAndVoteTabs() {
        TestServer.url();
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity("albumlive", "4003", null, "渔业博览会图文直播");
        ImageLiveRoomActivity room = Robolectric.buildActivity(ImageLiveRoomActivity.class, next(ImageLiveRoomActivity.class)).setup().get();
        // `liveRoomAdapter` is only assigned once the room has loaded, so non-null marks the point
        // where the tabs can be read.
        assertTrue(Idle.until(() -> room.liveRoomAdapter != null, 5000));
        assertEquals("渔业博览会图文直播", room.publicToolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, room.cover.getVisibility());
        // In this room type the live feed is the first tab and the intro the second, the reverse
        // of the multi-stream room.
        String[] titles = {"直播间", "简介", "评论", "投票"};
        assertEquals(titles.length, room.liveRoomAdapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], room.liveRoomAdapter.getPageTitle(i));
        }
        assertTrue(room.liveRoomAdapter.getItem(1) instanceof LiveRoomIntroFragment);

        // The feed is the scrollable view of the fragment at tab 0. Its rows appear only after the
        // feed data arrives.
        RecyclerView feed = (RecyclerView) ((ImageLiveFragment) room.liveRoomAdapter.getItem(0)).getScrollableView();
        // Expected row order for 4003: a multiple-image top row with the viewer count, then a
        // single-image row, then a multiple-image row.
        assertTrue(Idle.until(() -> feed.getChildCount() == 3, 5000));
        assertTrue(feed.getChildViewHolder(feed.getChildAt(0)) instanceof MultipleImageLiveTopHolder);
        assertEquals("56人 正在观看", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertTrue(feed.getChildViewHolder(feed.getChildAt(1)) instanceof ImageLiveHolder);
        assertTrue(feed.getChildViewHolder(feed.getChildAt(2)) instanceof MultipleImageLiveHolder);

        // After switching to the comment tab, the test waits for its fragment view to show a known
        // comment from the server.
        room.viewPager.setCurrentItem(2);
        assertTrue(Idle.until(() -> showsText(room.liveRoomAdapter.getItem(2).getView(), "新渔船不错"), 5000));
    }
}
