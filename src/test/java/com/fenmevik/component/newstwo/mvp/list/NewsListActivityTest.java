/*
 * Drives the column list screen through Robolectric from its two entry points and checks the
 * toolbar title and the column id that its list fragment loads. In the first test, ListHost opens
 * column 16782, a more button starts the screen, and CommonPageTesting.next captures that intent
 * so it can be replayed into a built activity. The deep-link test first resolves its intent
 * through the package manager, so it also checks the manifest filter, and then checks what Back
 * starts. The screen controller and the host are shared fields because tearDown must release both
 * after every test.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.CommonPageTesting;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.testsupport.Idle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Column list screen: opened by a block head's "more" or by a deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    /**
     * Host of the column whose block head starts the screen; it is null in the deep-link test.
     */
    private ListHost list;
    private ActivityController<NewsListActivity> screen;

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle so a screen from one test does not leak into the next; it
        // is null when a test failed before building one.
        if (screen != null) screen.pause().stop().destroy();
        if (list != null) list.close();
    }

    /**
     * Finds the list fragment in the screen's container and waits up to 8 seconds for its adapter
     * to hold exactly the given row count, failing otherwise, so the caller reads the id only
     * after the load has finished.
     */
    private NewsListFragment listOf(NewsListActivity activity, int rows) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
        NewsListFragment list = (NewsListFragment) fragment;
        assertTrue(Idle.until(() -> list.mAdapter.getData().size() == rows, 8000));
        return list;
    }

    @Test
    public void moreOnABlockHeadOpensItsList() {
        list = ListHost.open("16782", 7);
        // Row 4 of column 16782 is the head of block 1902, and its more button starts the list
        // screen for that block.
        list.holder(4).itemView.findViewById(R.id.more).performClick();
        Intent intent = CommonPageTesting.next(NewsListActivity.class);
        assertEquals("1902", intent.getStringExtra("id"));

        // setup takes the activity through create, start and resume, so the toolbar and the
        // fragment exist when the asserts run.
        screen = Robolectric.buildActivity(NewsListActivity.class, intent).setup();
        assertEquals("专区动态", ((TextView) screen.get().findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals("1902", listOf(screen.get(), 2).id);
    }

    @Test
    public void deepLinkGivesIdAndDecodedTitleAndBackOpensTheMainScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shengsi://news/news_list_activity?id=1606&title=%E6%94%BF%E5%8A%A1%E5%8A%A8%E6%80%81"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with MATCH_DEFAULT_ONLY proves that the manifest routes this scheme, host and
        // path, with the BROWSABLE category, to NewsListActivity.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(NewsListActivity.class.getName(), target.name);
        // Buildactivity needs an explicit component, so the resolved one is set while the data URI
        // with its id and percent-encoded title is kept.
        link.setClassName(target.packageName, target.name);
        screen = Robolectric.buildActivity(NewsListActivity.class, link).setup();
        assertEquals("政务动态", ((TextView) screen.get().findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals("1606", listOf(screen.get(), 8).id);

        // Back from a deep-linked screen starts the main screen; the mask limits the check to the
        // two flags, so other flags on the intent do not matter.
        screen.get().onBackPressed();
        Intent main = CommonPageTesting.next(MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
