/*
 * Robolectric tests of the shared web view screen. Each test builds CommonWebViewActivity, or its
 * comment variant, from extras, from a deep-link URI or through the ARouter dispatch service. It
 * then checks the URL the WebView loaded, the toolbar actions, the visits the test server records
 * and the JavaScript bridge object. Login state and the static LocationConstant coordinates are
 * cleared after every test, because they outlive a single activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.location.LocationConstant;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.fenmevik.component.commonpage.CommonPageTesting.lastUrl;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static com.fenmevik.component.commonpage.CommonPageTesting.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);
    private final String url = TestServer.url();

    @After
    public void noLocationNoUser() {
        logout();
        LocationConstant.lat = null;
        LocationConstant.lon = null;
    }

    /**
     * Builds the activity and runs it through setup, so onCreate, onStart and onResume have all
     * run before the test looks at it.
     */
    private static CommonWebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void linkLoadsItsUrlReportsTheVisitAndShares() {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
        // The count is read before the dispatch, so the later check expects exactly one more visit
        // for "1005", however many visits earlier tests recorded.
        int visits = server.visitsOf("1005");
        dispatch.startNewsDetailActivity("link", "1005", url + "/web/weather_service", "海洋气象服务");
        // The activity is built from the intent that next returns for CommonWebViewActivity, which
        // is expected to be the one the dispatch call started.
        CommonWebViewActivity page = open(next(CommonWebViewActivity.class));
        assertEquals(url + "/web/weather_service", lastUrl(page.webView));
        assertEquals("海洋气象服务", page.publicToolbarTitle.getText().toString());
        // The visit is reported asynchronously, so the count is polled.
        assertTrue(Idle.until(() -> server.visitsOf("1005") == visits + 1, 5000));

        page.publicToolbarMenu.performClick();
        // A short idle lets the share fragment be added before it is looked up by tag.
        Idle.forMillis(100);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("mShareFragment"));
        page.publicToolbarClose.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void idWithoutUrlIsLookedUpWithTheSignedRequest() {
        CommonWebViewActivity page = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class).putExtra("id", "1001"));
        // Given only an id, the page URL is not known at creation, so the test waits until the
        // looked-up news page is loaded and the title is set from it.
        assertTrue(Idle.until(() -> (url + "/web/news_1001").equals(lastUrl(page.webView)), 5000));
        assertEquals("全县海岛旅游季开幕", page.title);

        CommonWebViewActivity linked = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .setData(Uri.parse("shengsi://common_page/common_page_webview_activity?id=1001")));
        linked.publicToolbarMenu.performClick();
        assertTrue(Idle.until(() -> (url + "/web/news_1001").equals(lastUrl(linked.webView)), 5000));
    }

    @Test
    public void linkOpensOnlyThePageServersAddresses() {
        CommonWebViewActivity own = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .setData(Uri.parse("shengsi://common_page/common_page_webview_activity?id=1001&redirect_url=" + Uri.encode(url + "/web/affairs"))));
        assertEquals(url + "/web/affairs", lastUrl(own.webView));

        CommonWebViewActivity other = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .setData(Uri.parse("shengsi://common_page/common_page_webview_activity?id=1001&token=t&redirect_url=" + Uri.encode("https://other.example/x"))));
        assertTrue(Idle.until(() -> (url + "/web/news_1001").equals(lastUrl(other.webView)), 5000));
    }

    @Test
    public void pageScriptsReachShareLocationNavigationAndLogin() {
        CommonWebViewActivity page = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("url", url + "/web/affairs").putExtra("source", "GovAffairLogin"));
        // The bridge object registered under "AndroidJsInterface" is called directly, as page
        // script would call it.
        JsInterface js = (JsInterface) web(page.webView).getJavascriptInterface("AndroidJsInterface");
        assertFalse(js.isLogin());
        // The "GovAffairLogin" source extra yields source id 30.
        assertEquals(30, js.getSourceId());

        // While both coordinates are null, getLocation shows a failure toast. Once they are set,
        // it returns them as a JSON string with lat and lon keys.
        js.getLocation();
        assertEquals("定位失败，请退出重试", ShadowToast.getTextOfLatestToast());
        LocationConstant.lat = "30.72";
        LocationConstant.lon = "122.45";
        JSONObject location = JSONObject.parseObject(js.getLocation());
        assertEquals("30.72", location.getString("lat"));
        assertEquals("122.45", location.getString("lon"));

        js.share("", "副标题", url + "/web/affairs", "分享的话", "标题");
        Idle.forMillis(100);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("mShareFragment"));

        js.navigation("{\"lat\":\"30.72\",\"lon\":\"122.45\"}");
        Idle.forMillis(100);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("MAP_DIALOG"));

        // Accepting the login JSON stores its token as the user's token, makes isLogin true and
        // finishes the page.
        js.goverAffairLoginAccept("{\"token\":\"gov-token\",\"session_id\":\"s\",\"user\":{\"uid\":3}}");
        assertTrue(js.isLogin());
        assertEquals("gov-token", UserConfigUtil.getToken());
        assertTrue(page.isFinishing());
    }

    @Test
    public void commentPageLoadsItsUrlAboveTheCommentBar() {
        CommonCommentWebViewActivity page = Robolectric.buildActivity(CommonCommentWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonCommentWebViewActivity.class)
                        .putExtra("url", url + "/web/talk").putExtra("title", "讨论")).setup().get();
        assertEquals(url + "/web/talk", lastUrl(page.webView));
        assertEquals("讨论", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        // The comment bar is the CommitCommentFragment placed in the activity's comment container.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.commpnpage_comment_webview_containerId) instanceof CommitCommentFragment);
    }
}
