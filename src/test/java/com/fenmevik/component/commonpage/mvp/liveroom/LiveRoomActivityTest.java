/*
 * Opens multi-stream live rooms through the dispatch service and compares two ids. Room 4001 has
 * an intro and two streams; room 4002 has neither an intro nor a second stream. The tests check
 * the tab order, the URL the player is on, stream switching through the picker, the live feed rows
 * and the comment tab. `open` returns only after the adapter exists, so every check after it can
 * read tabs directly.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets the live feed lay out all three rows as children, which the feed wait
 * relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LiveRoomActivityTest {
    /**
     * Used only to build the expected stream URLs, so they match the server the room loads from.
     */
    private final String server = TestServer.url();

    /**
     * Starts a "multilive" room for the id, builds the activity from the intent that was started,
     * and waits until the tab adapter exists. A room that never loads fails here, not in the
     * caller.
     */
    private static LiveRoomActivity open(String id) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity("multilive", id, null, "");
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, next(LiveRoomActivity.class)).setup().get();
        assertTrue(Idle.until(() -> room.liveRoomAdapter != null, 5000));
        return room;
    }

    /**
     * Joins the page titles with one space each and trims the trailing space. For example, four
     * tabs give "简介 直播间 评论 投票", which makes a tab layout a single string comparison.
     */
    private static String tabs(LiveRoomActivity room) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < room.liveRoomAdapter.getCount(); i++) {
            titles.append(room.liveRoomAdapter.getPageTitle(i)).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void playsTheFirstStreamPicksAnotherAndShowsTheTabs() {
        LiveRoomActivity room = open("4001");
        assertEquals("海岛音乐节直播", room.publicToolbarTitle.getText().toString());
        assertEquals("简介 直播间 评论 投票", tabs(room));
        assertTrue(room.liveRoomAdapter.getItem(1) instanceof ImageLiveFragment);
        assertTrue(room.liveRoomAdapter.getItem(2) instanceof CommentFragment);
        assertTrue(room.liveRoomAdapter.getItem(3) instanceof AskPolityFragment);
        // The first stream is played as soon as the room opens.
        assertEquals(server + "/files/live_4001_main.m3u8", room.videoPlayer.getCurrentUrl());

        RecyclerView picker = room.streamsPickerView.rvSteamsSelect;
        // The result of this wait is not checked; the next assertion makes the same check and
        // fails with the actual count.
        Idle.until(() -> picker.getChildCount() == 2, 2000);
        assertEquals(2, picker.getChildCount());
        assertTrue(picker.getChildAt(0).isSelected());
        // Clicking the second picker row should move the selection to it and switch the player to
        // that stream's URL.
        picker.getChildAt(1).performClick();
        Idle.until(() -> picker.getChildAt(1).isSelected(), 2000);
        assertEquals(server + "/files/live_4001_beach.m3u8", room.videoPlayer.getCurrentUrl());
        assertTrue(picker.getChildAt(1).isSelected());

        // With the intro as tab 0, its fragment shows the publisher text, and the comment bar in
        // its own container is visible alongside it.
        assertTrue(showsText(room.liveRoomAdapter.getItem(0).getView(), "县融媒体中心"));
        CommitCommentFragment bar = (CommitCommentFragment) room.getSupportFragmentManager().findFragmentById(R.id.commit_comment_fragment_lay);
        assertTrue(bar.getView().isShown());

        // For 4001 the feed order differs from the image-live room. It is a plain top row, then a
        // multiple-image row whose inner list holds 3 images, then a single-image row with its
        // `small_circle` marker shown.
        room.vpContent.setCurrentItem(1);
        RecyclerView feed = (RecyclerView) ((ImageLiveFragment) room.liveRoomAdapter.getItem(1)).getScrollableView();
        assertTrue(Idle.until(() -> feed.getChildCount() == 3, 5000));
        assertTrue(feed.getChildViewHolder(feed.getChildAt(0)) instanceof ImageLiveTopHolder);
        assertEquals("120人 正在观看", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertTrue(feed.getChildViewHolder(feed.getChildAt(1)) instanceof MultipleImageLiveHolder);
        assertEquals(3, ((RecyclerView) feed.getChildAt(1).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(feed.getChildViewHolder(feed.getChildAt(2)) instanceof ImageLiveHolder);
        assertTrue(feed.getChildAt(2).findViewById(R.id.small_circle).isShown());

        // Comments load only after their tab is selected, so the test waits for a known comment.
        room.vpContent.setCurrentItem(2);
        assertTrue(Idle.until(() -> showsText(room.liveRoomAdapter.getItem(2).getView(), "主舞台声音很棒"), 5000));
    }

    @Test
    public void oneStreamGetsNoPickerAndNoIntroGetsNoIntroTab() {
        LiveRoomActivity room = open("4002");
        // Without an intro and a vote tab only two tabs remain, and the live tab moves to index 0.
        assertEquals("直播间 评论", tabs(room));
        // With a single stream the picker is never created: the field stays null and its
        // RecyclerView is absent from the view hierarchy.
        assertNull(room.streamsPickerView);
        assertNull(room.findViewById(R.id.rv_steams_select));
        assertEquals(server + "/files/live_4002.m3u8", room.videoPlayer.getCurrentUrl());
    }
}
