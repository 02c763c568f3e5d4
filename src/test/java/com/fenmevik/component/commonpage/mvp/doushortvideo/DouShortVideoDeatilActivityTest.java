/*
 * Checks that the short-video detail screen pages vertically through the clips it is given, plays
 * the clip at the current index, and opens its comments. Each test asks the routing dispatch
 * service to start the screen and builds the activity from the intent that was started. It then
 * waits for `mCurrent` to settle and compares the current holder's player URL with a file URL
 * built from the test server. Clips are made from JSON, so every expected URL is the server base
 * plus "/files/" plus the clip's path.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static com.fenmevik.component.commonpage.CommonPageTesting.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DouShortVideoDeatilActivityTest {
    /**
     * Read once per test instance. Both the video JSON and the expected player URLs are built from
     * this base, so they always agree.
     */
    private final String server = TestServer.url();

    private static DispatchCommonPageService dispatch() {
        return (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }

    /**
     * Finds the holder at `mCurrent` and returns its player's URL as text.
     * `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so this
     * throws unless the current page is on screen.
     */
    private static String playing(DouShortVideoDeatilActivity detail) {
        return ((DouShortVideoHolder) detail.recyclerView.findViewHolderForAdapterPosition(detail.mCurrent)).videoPlayer.getCurrentUrl().toString();
    }

    /**
     * Example: video("5002") gets video_cdn = server + "/files/" and a single path
     * "video_5002.mp4". The assertions expect the screen to play the two joined: server +
     * "/files/video_5002.mp4".
     */
    private ShortVideo video(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"视频" + id + "\",\"video_cdn\":\"" + server
                + "/files/\",\"videos\":[{\"path\":\"video_" + id + ".mp4\"}]}", ShortVideo.class);
    }

    @Test
    public void pagesVerticallyThroughTheHandedVideosPlaysTheCurrentAndShowsItsComments() {
        ArrayList<ShortVideo> videos = new ArrayList<>();
        videos.add(video("5001"));
        videos.add(video("5002"));
        videos.add(video("5003"));
        // Hands over three clips with a start index of 1, so the second clip, 5002, should be
        // current and playing first.
        dispatch().startShortVideoDetailActivity(videos, 1, 1, "128", "BLOCK97");
        DouShortVideoDeatilActivity detail = Robolectric.buildActivity(DouShortVideoDeatilActivity.class,
                next(DouShortVideoDeatilActivity.class)).setup().get();
        // The start position is not applied by the time `setup()` returns, so the test waits for
        // it before reading the adapter or the player.
        assertTrue(Idle.until(() -> detail.mCurrent == 1, 5000));
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) detail.recyclerView.getLayoutManager()).getOrientation());
        assertEquals(3, detail.recyclerView.getAdapter().getItemCount());
        assertEquals(server + "/files/video_5002.mp4", playing(detail));

        // The smooth scroll runs on main-looper frames. Idling two seconds lets it finish and lets
        // the page change move `mCurrent` to 2 and switch the player to 5003.
        detail.recyclerView.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, detail.mCurrent);
        assertEquals(server + "/files/video_5003.mp4", playing(detail));

        // The comment button adds a dialog fragment tagged "DouCommentDialogFragment". Idling the
        // looper runs that transaction so the lookup finds it. The comment text arrives later from
        // the server, hence the wait.
        detail.findViewById(R.id.tv_video_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment comments = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DouCommentDialogFragment");
        assertTrue(Idle.until(() -> showsText(comments.getView(), "海鸥好多"), 5000));
    }

    @Test
    public void verticalVideoRowOpensThatVideoLoadedById() {
        // Opening by type and id rather than with a list: the screen fetches that one clip, so the
        // adapter holds a single item at index 0.
        dispatch().startNewsDetailActivity("verticalvideo", "5003", null, "");
        DouShortVideoDeatilActivity detail = Robolectric.buildActivity(DouShortVideoDeatilActivity.class,
                next(DouShortVideoDeatilActivity.class)).setup().get();
        assertTrue(Idle.until(() -> detail.mCurrent == 0, 5000));
        assertEquals(1, detail.recyclerView.getAdapter().getItemCount());
        assertEquals(server + "/files/video_5003.mp4", playing(detail));
        assertTrue(showsText(detail.recyclerView, "海鸥翻飞"));
    }
}
