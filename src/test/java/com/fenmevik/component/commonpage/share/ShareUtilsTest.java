/*
 * Opens the share sheet that ShareUtils builds inside a bare AppCompatActivity and taps its cells
 * by position, where 4 is the complaint, 3 is QQ and 1 is WeChat. The complaint test replays the
 * started intent into a real ComplainActivity, fills it in and reads the report the stub server
 * received. The QQ test checks the chooser intent, the success toast and the share point the
 * server records.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.fenmevik.stubserver.MineRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    /**
     * Stub server routes whose reports list holds each complaint as it was received.
     */
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);
    private final String url = TestServer.url() + "/web/news_1002";
    private AppCompatActivity host;

    /** Opens the share sheet for an item and taps one of its cells. */
    private void shareAndTap(String id, int position) {
        // A new host is built on every call and kept in the field, so each test reads the
        // activities started from it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ShareUtils(host, host.getSupportFragmentManager())
                .doShare(PointBehavior.Share, id, url, "渔港新码头投入使用", null, null, "嵊泗新闻");
        // Gives the dialog fragment time to attach before it is looked up by its tag.
        Idle.forMillis(100);
        ShareDialogFragment sheet = (ShareDialogFragment) host.getSupportFragmentManager().findFragmentByTag("mShareFragment");
        GridView grid = sheet.getView().findViewById(R.id.share_grid_view);
        // The sheet must hold five cells; the positions the tests tap rely on this order.
        assertEquals(5, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void complaintCellOpensTheComplaintThatIsSentToTheServer() {
        shareAndTap("1002", 4);
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, next(ComplainActivity.class)).setup().get();
        RadioGroup reasons = complain.findViewById(R.id.complain_reason_group);
        // Complaint reasons load asynchronously and arrive as four radio buttons.
        assertTrue(Idle.until(() -> reasons.getChildCount() == 4, 5000));

        // Submitting before choosing a reason only shows a toast and leaves the screen open.
        complain.findViewById(R.id.complain_submit).performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // The checked button id 2 is what later shows up as the report's type "2".
        reasons.check(2);
        Idle.forMillis(100);
        complain.findViewById(R.id.complain_submit).performClick();
        assertTrue(Idle.until(complain::isFinishing, 5000));
        // The newest report is the last one in the server's list.
        assertEquals("1002", server.reports().get(server.reports().size() - 1).get("id").getAsString());
        assertEquals("2", server.reports().get(server.reports().size() - 1).get("type").getAsString());
    }

    @Test
    public void complaintNeedsAnItem() {
        // An empty id is refused with a toast before any complaint screen opens.
        shareAndTap("", 4);
        assertEquals("该处暂不支持投诉功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqShareHandsTheLinkOnAndRecordsTheSharePoint() {
        MineRoutes points = TestServer.server().routes(MineRoutes.class);
        // The point count is taken beforehand, so the new point sits at index before.
        int before = points.points().size();
        shareAndTap("1002", 3);
        // The link is handed on through a chooser that wraps the send intent, whose text contains
        // the shared url.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The share point is posted asynchronously, so the test waits for the count to grow by
        // one.
        assertTrue(Idle.until(() -> points.points().size() == before + 1, 5000));
        Map<String, String> point = points.points().get(before);
        assertEquals("Share", point.get("behavior"));
        assertEquals("1002", point.get("id"));
    }

    @Test
    public void weChatShareNeedsTheWeChatApp() {
        // Tapping position 1 ends in the WeChat failure toast in this environment.
        shareAndTap("1002", 1);
        assertEquals("微信分享失败", ShadowToast.getTextOfLatestToast());
    }
}
