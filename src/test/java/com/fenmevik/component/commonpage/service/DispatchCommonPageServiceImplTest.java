/*
 * Checks that the routed page-dispatch service sends each content type to its own screen and
 * carries the id, url, title or type across as intent extras. The service is fetched by its router
 * path, and each start is read back with next before the following call, so every call is paired
 * with the intent it produced. Some ids go in as strings and come out as int extras, which the
 * asserts also pin down.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;

@RunWith(RobolectricTestRunner.class)
public class DispatchCommonPageServiceImplTest {
    /**
     * Link targets are built from this base url, so the url extras can be compared exactly.
     */
    private final String server = TestServer.url();

    /**
     * Looked up by router path rather than constructed, so the test goes through the same
     * registration the app uses; the cast fails if the path maps to another type.
     */
    private static DispatchCommonPageService dispatch() {
        return (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        DispatchCommonPageService dispatch = dispatch();
        // A news item with an empty url and a title still opens the news detail screen.
        dispatch.startNewsDetailActivity("news", "1001", "", "全县海岛旅游季开幕");
        assertEquals("1001", next(NewsDetailActivity.class).getStringExtra("id"));
        dispatch.startNewsDetailActivity("video", "1002", null, "t");
        assertEquals("1002", next(NewsDetailActivity.class).getStringExtra("id"));
        // The three-argument overload with a null type also falls through to news detail.
        dispatch.startNewsDetailActivity(null, "1003", null);
        assertEquals("1003", next(NewsDetailActivity.class).getStringExtra("id"));
        // A link opens the web view and keeps both the url and the type it was opened with.
        dispatch.startNewsDetailActivity("link", "1005", server + "/web/weather_service", "海洋气象");
        Intent link = next(CommonWebViewActivity.class);
        assertEquals(server + "/web/weather_service", link.getStringExtra("url"));
        assertEquals("link", link.getStringExtra("type"));
        dispatch.startNewsDetailActivity("album", "7", null, "");
        // The string id "7" arrives as the int extra primary_id, so the album route parses it.
        assertEquals(7, next(AlbumActivity.class).getIntExtra("primary_id", 0));
        dispatch.startNewsDetailActivity("multilive", "8", null, "");
        assertEquals("8", next(LiveRoomActivity.class).getStringExtra("id"));
        dispatch.startNewsDetailActivity("albumlive", "9", null, "图文");
        assertEquals("图文", next(ImageLiveRoomActivity.class).getStringExtra("title"));
        // internallink and link_auth both open the same web screen with the given url.
        dispatch.startNewsDetailActivity("internallink", "10", server + "/web/a", "");
        assertEquals(server + "/web/a", next(AskPolityActivity.class).getStringExtra("url"));
        dispatch.startNewsDetailActivity("link_auth", "11", server + "/web/b", "");
        assertEquals(server + "/web/b", next(AskPolityActivity.class).getStringExtra("url"));
        dispatch.startNewsDetailActivity("verticalvideo", "12", null, "");
        assertEquals("verticalvideo", next(DouShortVideoDeatilActivity.class).getStringExtra("type"));

        // startLinkActivity takes an int id, yet the extra is read back as the string "13".
        dispatch.startLinkActivity(13, server + "/web/c");
        assertEquals("13", next(CommonWebViewActivity.class).getStringExtra("id"));
        dispatch.startLiveRoomActivity("14");
        assertEquals("14", next(LiveRoomActivity.class).getStringExtra("id"));
        // As with the album, the string "1001" must reach the complaint screen as an int.
        dispatch.startComplainActivity("1001");
        assertEquals(1001, next(ComplainActivity.class).getIntExtra("id", 0));
        dispatch.startCommentListActivity("1002");
        assertEquals(1002, next(CommentListActivity.class).getIntExtra("id", 0));
        // The comment list is returned as a fragment rather than started, with its id as an int
        // argument.
        Fragment comments = dispatch.getCommentListFragment("1002");
        assertTrue(comments instanceof CommentFragment);
        assertEquals(1002, comments.getArguments().getInt("id"));
    }
}
