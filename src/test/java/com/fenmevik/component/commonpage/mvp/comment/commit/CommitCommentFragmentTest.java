/*
 * Tests the comment bar fragment embedded in the news detail page. open builds NewsDetailActivity
 * for an item id, waits until the article HTML has been loaded into the web view, and then finds
 * the bar by its container id. The tests drive the bar's views and check both the UI and the stub
 * server's stored comments and favourites: the count format, signed-in and signed-out commenting
 * and favouriting, an article closed to comments, the share sheet, and the served comment page.
 * Sign-out in @After keeps one test's token out of the next.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.google.gson.JsonObject;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.fenmevik.component.commonpage.CommonPageTesting.login;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static com.fenmevik.component.commonpage.CommonPageTesting.showsText;
import static com.fenmevik.component.commonpage.CommonPageTesting.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommitCommentFragmentTest {
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);
    /**
     * Both fields are set by open and must be set before any other helper is used.
     */
    private NewsDetailActivity detail;
    private CommitCommentFragment bar;

    @After
    public void signOut() {
        logout();
    }

    private void open(String id) {
        detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", id)).setup().get();
        // The page has loaded its article once loadDataWithBaseURL has been called; the bar is
        // only read after that.
        assertTrue(Idle.until(() -> web(detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null, 5000));
        bar = (CommitCommentFragment) detail.getSupportFragmentManager().findFragmentById(R.id.commit_comment_fragment_lay);
    }

    /**
     * Opens the editor from the bar, types, and sends. It returns the dialog so callers can check
     * that it closed.
     */
    private Dialog writeComment(String text) {
        bar.getView().findViewById(R.id.go_edit_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_content)).setText(text);
        dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_send).performClick();
        return dialog;
    }

    @Test
    public void countShowsNothingForNoneAndCapsAtNinetyNinePlus() {
        open("1004");
        TextView count = bar.getView().findViewById(R.id.show_comment);
        // Pairs with shown by index: 0 and negative counts show nothing, 1 to 99 show the number,
        // and 100 and up show "99+", so 150 becomes "99+".
        int[] counts = {0, -1, 5, 99, 100, 150};
        String[] shown = {"", "", "5", "99", "99+", "99+"};
        for (int i = 0; i < counts.length; i++) {
            bar.setData("1004", true, false, counts[i]);
            assertEquals(shown[i], count.getText().toString());
        }
    }

    @Test
    public void signedInUserCommentsAndTogglesTheFavourite() {
        login("token-1001");
        open("1004");
        Dialog dialog = writeComment("写得好");
        // The first list entry is the newest, so the posted text must appear at index 0.
        assertTrue(Idle.until(() -> !server.commentsOf("1004").isEmpty()
                && "写得好".equals(server.commentsOf("1004").get(0).get("content").getAsString()), 5000));
        // The editor closes after a successful send.
        assertFalse(dialog.isShowing());
        // The stored nickname comes from the server's account for the token, not from the nickname
        // that login puts in the local user info.
        assertEquals("东海渔家", server.commentsOf("1004").get(0).get("nickname").getAsString());

        View collect = bar.getView().findViewById(R.id.do_collect);
        collect.performClick();
        // The selected state of the button mirrors the favourite on the server.
        assertTrue(Idle.until(collect::isSelected, 5000));
        assertTrue(server.favouritesOf("token-1001").contains("1004"));
        collect.performClick();
        assertTrue(Idle.until(() -> !collect.isSelected(), 5000));
        assertFalse(server.favouritesOf("token-1001").contains("1004"));
    }

    @Test
    public void signedOutCommentAndFavouriteAreRefused() {
        logout();
        open("1002");
        View collect = bar.getView().findViewById(R.id.do_collect);
        collect.performClick();
        // The refusal text is searched for in the whole window, because it may be shown outside
        // the bar.
        assertTrue(Idle.until(() -> showsText(detail.getWindow().getDecorView(), "请先登录"), 5000));
        assertFalse(collect.isSelected());
        // A signed-out user has an empty token, so nothing was stored under "".
        assertTrue(server.favouritesOf("").isEmpty());

        // An array so the anonymous callback can set the flag.
        boolean[] failed = {false};
        bar.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        int before = server.commentsOf("1002").size();
        writeComment("游客评论");
        // A signed-out send must end in onFailed and must leave the server list the same length.
        assertTrue(Idle.until(() -> failed[0], 5000));
        assertEquals(before, server.commentsOf("1002").size());
    }

    @Test
    public void articleClosedToCommentsOpensNoEditor() {
        open("1003");
        // Comparing with the latest dialog before the click proves that no new editor was shown.
        Dialog before = ShadowDialog.getLatestDialog();
        bar.getView().findViewById(R.id.go_edit_comment).performClick();
        assertEquals("该新闻暂不支持评论", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOpensTheSheetAndTheCountOpensTheServedCommentPage() throws Exception {
        open("1001");
        // The sheet is added to the bar's child fragment manager, so it is looked up there.
        assertNull(bar.getChildFragmentManager().findFragmentByTag("mShareFragment"));
        bar.getView().findViewById(R.id.do_share).performClick();
        Idle.forMillis(100);
        assertNotNull(bar.getChildFragmentManager().findFragmentByTag("mShareFragment"));

        bar.getView().findViewById(R.id.show_comment).performClick();
        // The count opens the served page at TestServer.url() + "/commentList/" + id + ".html".
        String page = next(CommonWebViewActivity.class).getStringExtra("url");
        assertEquals(TestServer.url() + "/commentList/1001.html", page);
        // The page is fetched directly with OkHttp to check what the server renders.
        String html = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string();
        JsonObject newest = server.commentsOf("1001").get(0);
        JsonObject older = server.commentsOf("1001").get(1);
        int at = html.indexOf("<b>" + newest.get("nickname").getAsString() + "</b> " + newest.get("content").getAsString());
        // The newest comment's line must appear before the older one's; the HTML is the failure
        // message.
        assertTrue(html, at >= 0 && at < html.indexOf("<b>" + older.get("nickname").getAsString() + "</b> " + older.get("content").getAsString()));
    }
}
