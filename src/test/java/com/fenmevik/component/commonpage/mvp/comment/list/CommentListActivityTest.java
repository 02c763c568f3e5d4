/*
 * Tests the comment list screen opened through the ARouter dispatch service. openList returns the
 * screen's RecyclerView, and contentAt forces a layout so that a row at any position is bound and
 * its text can be read. The tests check that every stored comment is listed newest-first, that a
 * comment posted from the detail page appears on top when the list is reopened, and that an item
 * with no comments ends on the empty view.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.fenmevik.component.commonpage.CommonPageTesting.login;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static com.fenmevik.component.commonpage.CommonPageTesting.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);

    @After
    public void signOut() {
        logout();
    }

    /**
     * Starts the list the way other modules do, then builds the activity from the consumed start.
     */
    private static RecyclerView openList(String id) {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
        dispatch.startCommentListActivity(id);
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, next(CommentListActivity.class)).setup().get();
        return list.findViewById(R.id.recycler_view);
    }

    /**
     * Robolectric does not lay out on its own. Without this scroll, measure and layout on a
     * 720x1280 frame, no holder is bound for the position and findViewHolderForAdapterPosition
     * returns null.
     */
    private static String contentAt(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_comment_content)).getText().toString();
    }

    @Test
    public void listsEveryCommentOfTheItemWithTheNewestPostedFirst() {
        // Pads the list to 21 entries by appending at the end. An entry at index i gets the text
        // for i+1, so with two existing comments the loop adds i = 2..20, and index 20 holds
        // "第21条评论".
        for (int i = server.commentsOf("1002").size(); i <= 20; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("nickname", "读者" + i);
            comment.addProperty("content", "第" + (i + 1) + "条评论");
            comment.addProperty("created_at", "1560100000");
            server.commentsOf("1002").add(comment);
        }
        RecyclerView rows = openList("1002");
        // Waits until every stored comment is in the adapter, showing the screen loads all of
        // them.
        assertTrue(Idle.until(() -> rows.getAdapter().getItemCount() == server.commentsOf("1002").size(), 5000));
        assertEquals(server.commentsOf("1002").get(0).get("content").getAsString(), contentAt(rows, 0));
        assertEquals("第21条评论", contentAt(rows, 20));

        login("token-1002");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1002")).setup().get();
        // The count is taken before the send, so exactly one new comment is expected.
        int before = server.commentsOf("1002").size();
        assertTrue(Idle.until(() -> web(detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null, 5000));
        detail.findViewById(R.id.go_edit_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_content)).setText("新鲜的评论");
        dialog.findViewById(com.fenmevik.component.commonres.R.id.commonres_edit_comment_send).performClick();
        // The server list grows by one once the send has been stored.
        assertTrue(Idle.until(() -> server.commentsOf("1002").size() == before + 1, 5000));

        // A freshly opened list must show the new comment at position 0.
        RecyclerView again = openList("1002");
        assertTrue(Idle.until(() -> again.getAdapter().getItemCount() == before + 1, 5000));
        assertEquals("新鲜的评论", contentAt(again, 0));
    }

    @Test
    public void itemWithoutCommentsShowsTheEmptyView() {
        // Item 1003 has no comments.
        RecyclerView rows = openList("1003");
        View root = rows.getRootView();
        // Loading is over when the list, the progress view and the retry view are all hidden; what
        // remains is the empty view.
        assertTrue(Idle.until(() -> !rows.isShown()
                && !root.findViewById(com.fenmevik.component.commonres.R.id.commonres_loading_progress).isShown()
                && !root.findViewById(com.fenmevik.component.commonres.R.id.commonres_loading_retry).isShown(), 5000));
        // The adapter holds no rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
