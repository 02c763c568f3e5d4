/*
 * Tests the photo-album page against the stub server's common-page routes. open starts the album
 * through the ARouter dispatch service, as other modules do, builds the activity from the started
 * intent, and waits for the pager to fill. The tests then read the activity's view fields directly
 * to check paging captions, the overlay toggle, commenting, favouriting, sharing, and an album
 * closed to comments. The comment and favourite state is checked on the server's stored lists, and
 * the signed-in user is cleared after every test.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fenmevik.component.commonpage.CommonPageTesting.login;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * Typed access to the stub server's per-item comment lists and per-token favourites.
     */
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);

    @After
    public void signOut() {
        // Clears the token and user info so a signed-in test does not leak into the next one.
        logout();
    }

    private static AlbumActivity open(String id) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity("album", id, null, "");
        // next both checks that the dispatch started AlbumActivity and consumes that intent.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next(AlbumActivity.class)).setup().get();
        // The adapter fills only after the album answer arrives, so the count is zero until then.
        assertTrue(Idle.until(() -> album.mViewPager.getAdapter().getCount() > 0, 5000));
        return album;
    }

    private static int icon(AlbumActivity album) {
        // Favourite state is read from the resource id the button's drawable was created from.
        return shadowOf(album.mAlbumFavority.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesThroughThePhotosWithTheirCaptionAndTapTogglesTheOverlay() {
        AlbumActivity album = open("3001");
        assertEquals(3, album.mViewPager.getAdapter().getCount());
        // The comment count shown is the size of the server's list for this album.
        assertEquals(String.valueOf(server.commentsOf("3001").size()), album.mCommentNum.getText().toString());

        album.mViewPager.setCurrentItem(2);
        // Position text is one-based: item 2 shows "3".
        assertEquals("3", album.mPositionView.getText().toString());
        // The caption is "/" plus the total, two spaces, then that photo's title.
        assertEquals("/3  落日灯塔", album.mAlbumContentView.getText().toString());
        album.mViewPager.setCurrentItem(0);
        assertEquals("1", album.mPositionView.getText().toString());
        assertEquals("/3  清晨的渔港", album.mAlbumContentView.getText().toString());

        View photo = album.imageViews.get(0);
        // The first tap hides the overlay group and the second shows it again.
        photo.performClick();
        assertEquals(View.GONE, album.group.getVisibility());
        photo.performClick();
        assertEquals(View.VISIBLE, album.group.getVisibility());
    }

    @Test
    public void commentsFavoursSharesAndOpensTheCommentList() {
        login("token-1001");
        AlbumActivity album = open("3001");
        album.mSendAlbumComment.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_content)).setText("第三张最美");
        dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_send).performClick();
        // The newest comment is at index 0 of the server list.
        assertTrue(Idle.until(() -> "第三张最美".equals(server.commentsOf("3001").get(0).get("content").getAsString()), 5000));

        album.mAlbumFavority.performClick();
        // The selected icon appears only after the server has answered.
        assertTrue(Idle.until(() -> icon(album) == R.drawable.news_detail_collect_icon_s, 5000));
        assertTrue(server.favouritesOf("token-1001").contains("3001"));
        album.mAlbumFavority.performClick();
        assertTrue(Idle.until(() -> icon(album) == R.drawable.commonpage_album_collect, 5000));
        assertFalse(server.favouritesOf("token-1001").contains("3001"));

        album.mAlbumComment.performClick();
        // The string id "3001" reaches the comment list as an int extra.
        assertEquals(3001, next(CommentListActivity.class).getIntExtra("id", 0));

        // Flushes queued main-thread work before sharing, and again after it, so the share
        // fragment's transaction is committed before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        album.mAlbumShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(album.getSupportFragmentManager().findFragmentByTag("mShareFragment"));
    }

    @Test
    public void albumClosedToCommentsOpensNeitherEditorNorList() {
        // Album 3002 is closed to comments.
        AlbumActivity album = open("3002");
        album.mAlbumComment.performClick();
        assertEquals("暂无评论", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work between the two clicks so the second toast is the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        album.mSendAlbumComment.performClick();
        assertEquals("该新闻暂不支持评论", ShadowToast.getTextOfLatestToast());
        // Passes when no dialog was ever shown or the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
