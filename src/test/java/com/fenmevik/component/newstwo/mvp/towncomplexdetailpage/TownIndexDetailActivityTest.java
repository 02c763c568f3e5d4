/*
 * Opens a town's detail page through ARouter with the id and name the town index passes. It checks
 * the title, the banner and the tabbed column lists that the container fragment builds from the
 * stub server's data. The test waits only on the tab pager's adapter and then reads the banner as
 * well, so both must be ready by then.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Town detail: the name as title, a banner from block type 1, tabbed column lists from type 45.
 */
@RunWith(RobolectricTestRunner.class)
public class TownIndexDetailActivityTest {

    @Test
    public void bannerAndTabbedColumns() {
        TestServer.url();
        ARouter.getInstance().build("/news/news_town_index_detail_activity").withString("id", "7001").withString("name", "城关镇").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TownIndexDetailActivity> controller = Robolectric.buildActivity(TownIndexDetailActivity.class, intent).setup();
        TownIndexDetailActivity activity = controller.get();
        assertEquals("城关镇", activity.title.getText().toString());

        TownIndexDetailFragment fragment = (TownIndexDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerId);
        assertTrue(Idle.until(() -> fragment.viewPager.getAdapter() != null, 5000));
        // getRealCount, not getCount: the looping adapter's own count includes its repeats, while
        // the real count is the number of banner items, here 3.
        assertEquals(3, ((LoopPagerAdapter) fragment.rollPagerView.getViewPager().getAdapter()).getRealCount());
        assertEquals(2, fragment.tabLayout.getTabCount());
        // The tabs use a custom view, so the name is read from its tab_name text and not from the
        // tab's own text.
        assertEquals("便民服务", ((android.widget.TextView) fragment.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_name)).getText().toString());
        // Each page is a news list fragment whose id argument is that column's id: 7101 for the
        // first tab.
        NewsListFragment page = (NewsListFragment) ((android.support.v4.app.FragmentPagerAdapter) fragment.viewPager.getAdapter()).getItem(0);
        assertEquals("7101", page.getArguments().getString("id"));
        controller.pause().stop().destroy();
    }
}
