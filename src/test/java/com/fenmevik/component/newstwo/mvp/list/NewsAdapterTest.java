/*
 * Covers the news list adapter in three ways. View types are mapped to layouts on an adapter built
 * directly through its module's provider. The set of holder classes made across four columns is
 * compared with the expected set. Taps on various rows are checked for the screens and extras they
 * start. Columns are opened through ListHost and kept in a field, so @After closes whatever is
 * still open when an assertion fails.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonpage.CommonPageTesting;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.di.NewsListFragmentModule_ProvideNewsListAdapterFactory;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

/**
 * Every row kind of the list: its layout, its holder and what a tap on it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAdapterTest {
    private ListHost list;

    @After
    public void tearDown() {
        if (list != null) list.close();
    }

    /** Lays a holder's view out at list width, so its inner lists make their rows. */
    private static View laidOut(View view) {
        // Width is fixed at 720 while height is left unspecified. The view therefore takes its
        // full content height and lays out all its inner rows, not only those that would fit a
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static void tap(View view) {
        // A down and an up event 50 ms apart at (10, 10), dispatched directly. The banner pager
        // below is tapped this way rather than with performClick.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void viewTypesMapToLayouts() {
        // An item whose display_type 99 is not among the other types gets the right-image layout,
        // the last expected entry.
        NewsListEntity.BlockBean.ItemsBean unknownItem = new NewsListEntity.BlockBean.ItemsBean();
        unknownItem.setDisplay_type("99");
        // Each lambda only returns a view type string. BLOCK999 is expected to get the same header
        // layout as BLOCK73.
        List<ViewTypeItem> rows = new ArrayList<>(Arrays.<ViewTypeItem>asList(() -> "BLOCK1", () -> "BLOCK20", () -> "BLOCK73",
                () -> "BLOCK999", () -> "14", () -> "16", () -> "22", () -> "21", () -> "18", () -> "666", () -> "52", unknownItem));
        // Built through the module's provider, so the adapter is made the same way the fragment's
        // adapter is.
        NewsAdapter adapter = NewsListFragmentModule_ProvideNewsListAdapterFactory.proxyProvideNewsListAdapter(rows);
        int[] layouts = {R.layout.newstwo_holder_banner, R.layout.newstwo_holder_subject, R.layout.newstwo_holder_header,
                R.layout.newstwo_holder_header, R.layout.newstwo_holder_recommend_sub_holder_left_image,
                R.layout.newstwo_holder_recommend_sub_holder_right_image, R.layout.newstwo_holder_recommend_sub_holder_one_large_image_top_title,
                R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top, R.layout.newstwo_holder_recommend_sub_holder_video,
                R.layout.newstwo_holder_live_item, R.layout.newstwo_holder_gov_affair, R.layout.newstwo_holder_recommend_sub_holder_right_image};
        for (int i = 0; i < layouts.length; i++) {
            // getItemViewType returns the layout id itself, so it is compared directly with the
            // R.layout values. The message names the row's type.
            assertEquals("row " + rows.get(i).getViewType(), layouts[i], adapter.getItemViewType(i));
        }
    }

    @Test
    public void everyRowKindRendersInItsHolder() {
        TreeSet<String> holders = new TreeSet<>();
        // Each pair is a column id and its expected row count. Together the four columns are
        // expected to produce every holder kind listed below.
        String[][] columns = {{"16779", "15"}, {"16780", "17"}, {"16781", "19"}, {"16782", "7"}};
        for (String[] column : columns) {
            list = ListHost.open(column[0], Integer.parseInt(column[1]));
            for (int i = 0; i < list.rows().size(); i++) {
                // Only class names are collected, in a sorted set, so duplicates collapse. The
                // final equality then requires exactly these holders, no more and no fewer.
                holders.add(list.holder(i).getClass().getSimpleName());
            }
            list.close();
            // Set to null after closing so tearDown doesn't close the same host again.
            list = null;
        }
        assertEquals(new TreeSet<>(Arrays.asList("ActivityItemHolder", "BannerHolder", "CarouselHolder", "DataCountHolder",
                "ExpressHolder", "FourVideoHolder", "GovAffairHolder", "GovAffairStripHolder", "HeadLineHolder", "HeadRotaryHolder",
                "HeaderHolder", "HorizatonLiveListHolder", "HotVideoHolder", "LiveItemHolder", "LivePlayerHolder",
                "MicroWeChatItemHolder", "MicroWeiboItemHolder", "NewMatrixListTitleHolder", "NewSubjectHolder", "NewVisualHolder",
                "PoliticalSituationSubjectListHolder", "PoliticalSituationSubjectListTitleHolder", "RecommendLeftImageItemHolder",
                "RecommendOneLargeImageItemHolder", "RecommendPlainTextItemHolder", "RecommendRightImageItemHolder",
                "RecommendShortVideoHolder", "RecommendThreeImageHolder", "ServiceHolder", "SubjectHolder",
                "VideoLiveRotaryByKaiHuaHolder")), holders);
    }

    @Test
    public void tapsOpenWhatEachRowPoints() {
        TestServer.url();
        list = ListHost.open("16779", 15);
        // banner page -> the item's detail
        tap(list.holder(0).itemView.findViewById(R.id.roll_view_pager));
        // The banner's first page points to item 160101.
        assertEquals("160101", CommonPageTesting.next(NewsDetailActivity.class).getStringExtra("id"));
        // government affairs: item_type 1 a link page, 4 the policy page
        RecyclerView services = laidOut(list.holder(2).itemView).findViewById(R.id.newstwo_layout_recycler_view);
        // The holder is laid out first so the services list has created its children. Children 0
        // and 3 are the first and fourth services.
        services.getChildAt(0).performClick();
        assertEquals(TestServer.url() + "/web/shebao", CommonPageTesting.next(CommonWebViewActivity.class).getStringExtra("url"));
        services.getChildAt(3).performClick();
        assertEquals(TestServer.url() + "/web/policy", CommonPageTesting.next(AskPolityActivity.class).getStringExtra("url"));
        // Closed before list is reassigned, so each column's host is destroyed before the next one
        // opens.
        list.close();

        list = ListHost.open("16780", 17);
        // a topic block opens the topic's list; the live player's "more" its live room
        list.holder(6).itemView.performClick();
        assertEquals("1707", CommonPageTesting.next(NewsListActivity.class).getStringExtra("id"));
        list.holder(3).itemView.findViewById(R.id.more).performClick();
        assertEquals("1704", CommonPageTesting.next(LiveRoomActivity.class).getStringExtra("id"));
        list.close();

        list = ListHost.open("16781", 19);
        // a rolling topic opens the topic-area list; an activity its detail; a weibo post its detail
        RecyclerView topics = laidOut(list.holder(0).itemView).findViewById(R.id.rv_new_subject_item);
        // The first rolling topic opens the topic-area list with id 16782, the same id as the
        // fourth column above.
        topics.getChildAt(0).performClick();
        assertEquals("16782", CommonPageTesting.next(SubjectNewsListActivity.class).getStringExtra("id"));
        // The activity row responds through its root view, and the event detail receives the id
        // 180201.
        list.holder(1).itemView.findViewById(R.id.root).performClick();
        assertEquals("180201", CommonPageTesting.next(ActivityDetailActivity.class).getStringExtra("id"));
        BulletinView posts = list.holder(3).itemView.findViewById(R.id.bulletinviewId);
        ((ViewGroup) posts).getChildAt(1).performClick();
        // Child 1 of the bulletin view is the post that is tapped, and its detail receives the id
        // 180412.
        Intent post = CommonPageTesting.next(NewsDetailActivity.class);
        assertEquals("180412", post.getStringExtra("id"));
    }
}
