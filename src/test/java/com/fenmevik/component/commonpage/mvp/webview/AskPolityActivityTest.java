/*
 * Checks the web pages of the ask-policy and mall routes by reading the URL each WebView last
 * loaded. The token carried in the query depends on login state and on the tab column's id. A
 * logged-out link carries the literal value "logout", and each test logs out afterwards so login
 * state never leaks between tests.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import static com.fenmevik.component.commonpage.CommonPageTesting.lastUrl;
import static com.fenmevik.component.commonpage.CommonPageTesting.login;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static com.fenmevik.component.commonpage.CommonPageTesting.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AskPolityActivityTest {
    private final String url = TestServer.url();

    /**
     * `login` in one test would otherwise leave a session for the next, which would change the
     * token parameter the next test expects.
     */
    @After
    public void signOut() {
        logout();
    }

    /**
     * Builds a fresh host activity for each call and commits the fragment with `commitNow`, so its
     * view is non-null when returned.
     */
    private static View inHost(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static View askPolicyTab(String id) {
        return inHost((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("id", id).navigation());
    }

    @Test
    public void internalLinkOpensThePageWithTheLoggedOutToken() {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
        dispatch.startNewsDetailActivity("internallink", "1001", url + "/web/ask_policy", "问政");
        AskPolityActivity page = Robolectric.buildActivity(AskPolityActivity.class, next(AskPolityActivity.class)).setup().get();
        // An internal link gets stemFrom=Android and, while logged out, the parameter name token
        // with the value "logout".
        assertEquals(url + "/web/ask_policy?stemFrom=Android&token=logout", lastUrl(page.findViewById(R.id.web_view)));
        assertTrue(page.findViewById(R.id.public_toolbar).isShown());
    }

    @Test
    public void tabColumnLinksCarryTheTokenTheirTypeAsksFor() {
        // Column 2001 while logged out uses authorize_token=logout. After logging in, the same
        // column uses token with the session value the server returns.
        View logged = askPolicyTab("2001");
        assertTrue(Idle.until(() -> (url + "/web/ask_policy?stemFrom=Android&authorize_token=logout").equals(lastUrl(logged.findViewById(R.id.web_view))), 5000));

        login("token-1003");
        View signedIn = askPolicyTab("2001");
        assertTrue(Idle.until(() -> (url + "/web/ask_policy?stemFrom=Android&token=session-token-1003").equals(lastUrl(signedIn.findViewById(R.id.web_view))), 5000));
        // Column 2002 keeps authorize_token=logout on its vote page even while logged in, so the
        // parameter depends on the column, not only on the session.
        View open = askPolicyTab("2002");
        assertTrue(Idle.until(() -> (url + "/web/vote?stemFrom=Android&authorize_token=logout").equals(lastUrl(open.findViewById(R.id.web_view))), 5000));

        // Column 2003 yields no page, and the shared retry view is shown instead.
        View empty = askPolicyTab("2003");
        assertTrue(Idle.until(() -> empty.findViewById(com.fenmevik.component.commonres.R.id.commonres_loading_retry).isShown(), 5000));
    }

    @Test
    public void mallPageLoadsItsUrlWithAppIdAndExpandInfo() throws Exception {
        View mall = inHost((Fragment) ARouter.getInstance().build("/common_page/common_page_step_link_web_fragment")
                .withString("url", url + "/web/mall").navigation());
        // Reads the URL the WebView last loaded from Robolectric's shadow.
        String loaded = org.robolectric.Shadows.shadowOf((android.webkit.WebView) mall.findViewById(R.id.webView)).getLastLoadedUrl();
        String prefix = url + "/web/mall?appId=YOUR_APP_ID&expandInfo=";
        assertTrue(loaded, loaded.startsWith(prefix));
        // The `expandInfo` value is decoded twice with UTF-8, because a single decode still leaves
        // it percent-encoded. After that it is JSON carrying type "0" and source "30".
        String expandInfo = URLDecoder.decode(URLDecoder.decode(loaded.substring(prefix.length()), "UTF-8"), "UTF-8");
        assertTrue(expandInfo, expandInfo.contains("\"type\":\"0\"") && expandInfo.contains("\"source\":\"30\""));
    }
}
