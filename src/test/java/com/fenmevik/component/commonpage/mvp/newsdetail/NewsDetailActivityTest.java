/*
 * Opens the article detail screen with id extras, or a deep link, against the common-page stub
 * routes. It tells an article has loaded by finding its text in the last HTML handed to the
 * WebView through `loadDataWithBaseURL`. The tests cover the comment count, a deep-link id taking
 * precedence over the extra, and the error state followed by a retry after the stub gains the
 * article.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.stubserver.CommonPageRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.fenmevik.component.commonpage.CommonPageTesting.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    /**
     * The stub route object lets the tests read an article's comments and add articles while a
     * screen is open.
     */
    private final CommonPageRoutes server = TestServer.server().routes(CommonPageRoutes.class);

    private static NewsDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /**
     * The shadow records the last `loadDataWithBaseURL` call and holds null before any load, hence
     * the null check before reading its data.
     */
    private static boolean loaded(NewsDetailActivity detail, String text) {
        return web(detail.webView).getLastLoadDataWithBaseURL() != null
                && web(detail.webView).getLastLoadDataWithBaseURL().data.contains(text);
    }

    @Test
    public void showsTheArticleAndGivesTheCommentBarItsCount() {
        NewsDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1001"));
        assertTrue(Idle.until(() -> loaded(detail, "海岛旅游季今日开幕"), 5000));
        TextView count = detail.findViewById(R.id.show_comment);
        // The expected count is the size of the stub's comment list for 1001, so the assertion
        // follows the stub data instead of a fixed number.
        assertEquals(String.valueOf(server.commentsOf("1001").size()), count.getText().toString());
        // Advances the main looper 300 ms so any posted visibility change has run before the
        // WebView is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(detail.webView.isShown());
    }

    @Test
    public void deepLinkIdReplacesTheRoutedOne() {
        // The link carries id 1002 while the extra says 1001. Waiting for 1002's text shows the
        // link's id is the one used.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shengsi://news/detail?id=1002"))
                .setClass(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1001");
        NewsDetailActivity detail = open(link);
        assertTrue(Idle.until(() -> loaded(detail, "新码头可同时停靠三十艘渔船"), 5000));
    }

    @Test
    public void unknownArticleShowsErrorAndRetryLoadsItOnceItExists() {
        // The stub has no article 1099 at first, so the load fails and the retry view appears.
        NewsDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1099"));
        View retry = detail.findViewById(R.id.commonres_loading_retry);
        assertTrue(Idle.until(retry::isShown, 5000));

        JsonObject item = new JsonObject();
        item.addProperty("id", 1099);
        item.addProperty("title", "补发的稿件");
        item.addProperty("content", "<p>稿件已补发</p>");
        // Adding the article to the stub lets the retry on the same screen succeed without
        // reopening it.
        server.addNews(item);
        retry.performClick();
        assertTrue(Idle.until(() -> loaded(detail, "稿件已补发"), 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The retry view must be gone once the content has loaded.
        assertFalse(retry.isShown());
    }
}
