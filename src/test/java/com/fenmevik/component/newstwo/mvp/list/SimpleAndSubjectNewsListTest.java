/*
 * Robolectric tests for two news list screens reached through ARouter. Each test routes by path
 * with id and title extras, builds the activity from the started intent, and polls the list
 * adapter until the server's pages arrive. The simple list is also paged with a load-more call.
 * The topic screen is driven by scrolling its card carousel, which swaps the list fragment. Both
 * tests end by taking the screen through pause, stop and destroy.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.CommonPageTesting;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Simple list (first block only, as left-image rows, paged) and the topic-area list whose cards swap
 * the list below.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleAndSubjectNewsListTest {

    @Test
    @SuppressWarnings("unchecked")
    public void simpleListShowsTheFirstBlockAsLeftImageRowsAndPages() {
        // Called only for its effect on the test server before any routing; the returned address
        // is not needed here.
        TestServer.url();
        assertTrue(ARouter.getInstance().build("/news/simple_news_list_fragment").navigation() instanceof SimpleNewsListFragment);
        ARouter.getInstance().build("/news/simple_news_list_activity").withString("id", "1606").withString("title", "政务动态").navigation();
        Intent intent = CommonPageTesting.next(SimpleNewsListActivity.class);
        ActivityController<SimpleNewsListActivity> screen = Robolectric.buildActivity(SimpleNewsListActivity.class, intent).setup();
        assertEquals("政务动态", ((TextView) screen.get().findViewById(R.id.public_toolbar_title)).getText().toString());
        SimpleNewsListFragment list = (SimpleNewsListFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
        // rows is the adapter's own list, so polling it works only while the adapter adds to that
        // same instance and does not replace it.
        List<ViewTypeItem> rows = list.mAdapter.getData();
        // The first page gives 8 rows, each of view type "14", and the adapter renders them with
        // the left-image layout.
        assertTrue(Idle.until(() -> rows.size() == 8, 8000));
        for (ViewTypeItem row : rows) assertEquals("14", row.getViewType());
        assertEquals(R.layout.newstwo_holder_recommend_sub_holder_left_image, list.mAdapter.getItemViewType(0));

        // autoLoadMore requests the next page, which adds 4 rows and takes the count from 8 to 12.
        list.refreshLayout.autoLoadMore();
        assertTrue(Idle.until(() -> rows.size() == 12, 8000));
        screen.pause().stop().destroy();
    }

    @Test
    public void topicAreaCardsSwapTheListBelow() {
        TestServer.url();
        ARouter.getInstance().build("/news/subject_news_list_activity").withString("id", "16782").withString("title", "专区").navigation();
        Intent intent = CommonPageTesting.next(SubjectNewsListActivity.class);
        ActivityController<SubjectNewsListActivity> screen = Robolectric.buildActivity(SubjectNewsListActivity.class, intent).setup();
        SubjectNewsListActivity activity = screen.get();
        RecyclerView cards = activity.carouselView;
        // The carousel adapter is set only once the topic data arrives, so both its presence and
        // its 2 cards are polled.
        assertTrue(Idle.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2, 8000));
        NewsListFragment first = (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
        assertTrue(Idle.until(() -> first.mAdapter.getData().size() == 4, 8000));
        assertEquals("1901", first.id);

        cards.scrollToPosition(1);
        Idle.forMillis(100);
        // scrollToPosition only jumps to card 1. Calling the idle scroll-state callback by hand
        // lets the screen react to the new position, which it does by replacing the list fragment.
        cards.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Waits for a fragment other than the first one, which must then load id 1902 with 2 rows.
        assertTrue(Idle.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_lay) != first, 5000));
        NewsListFragment second = (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
        assertEquals("1902", second.id);
        assertTrue(Idle.until(() -> second.mAdapter.getData().size() == 2, 8000));
        screen.pause().stop().destroy();
    }
}
