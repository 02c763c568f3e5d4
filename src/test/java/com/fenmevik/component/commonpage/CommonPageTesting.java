/*
 * Static helpers shared by the common-page tests. They reach the Robolectric shadow of the WebView
 * nested in an X5 view, sign a user in or out by writing the token and user info, consume and
 * check the next started activity, and search a view tree for visible text.
 */
package com.fenmevik.component.commonpage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Small helpers of the common-page tests: the system web view inside an X5 view, the signed-in
 * user, the next started screen, a shown text.
 */
public final class CommonPageTesting {
    /**
     * Only static helpers, so instances are not allowed.
     */
    private CommonPageTesting() {
    }

    /**
     * Searches only the direct children of the X5 view and returns the shadow of the first WebView
     * found.
     */
    public static ShadowWebView web(View x5WebView) {
        ViewGroup group = (ViewGroup) x5WebView;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return shadowOf((WebView) group.getChildAt(i));
            }
        }
        // Fails the calling test with the view in the message instead of returning null.
        throw new AssertionError("no web view in " + x5WebView);
    }

    public static String lastUrl(View x5WebView) {
        return web(x5WebView).getLastLoadedUrl();
    }

    /** Signs a user in as the app stores one: the token sent with token:true requests and the user info. */
    public static void login(String token) {
        UserConfigUtil.setToken(token);
        // The session id and nickname are built from the token; for example, "token-1001" gives
        // session "session-token-1001", uid 7.
        UserInfoContainer.setPeople(new Gson().fromJson(
                "{\"session_id\":\"session-" + token + "\",\"user\":{\"uid\":7,\"nickname\":\"" + token + "\"}}", PersonalInfo.class));
    }

    public static void logout() {
        // An empty token plus null user info is the signed-out state that the tests restore in
        // @After.
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
    }

    /**
     * Consumes the queued start, so a second call returns the start after it.
     */
    public static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** True when a shown TextView under root has exactly this text. */
    public static boolean showsText(View root, String text) {
        // isShown is false when the view or any ancestor is not visible, so hidden text does not
        // match.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first; returns at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
