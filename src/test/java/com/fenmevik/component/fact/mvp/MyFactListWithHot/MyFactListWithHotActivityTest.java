/*
 * Checks the my-reports screen that shows a hot banner above the user's own tips. A tip is created
 * under a token over HTTP, the screen is opened by route with that token set, and the test waits
 * for two rows: the banner row of type 1, then a row holding the user's tips in a nested list. A
 * tap on the first nested row and a synthetic tap on the banner must open the report detail and
 * the news detail.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFactListWithHotActivityTest {

    @After
    public void logOut() {
        // Clears the token so that a later test does not start logged in.
        UserConfigUtil.setToken("");
    }

    @Test
    public void showsTheHotBannerAndMyReportsAndOpensEither() throws Exception {
        // The tip is posted under token-1002 before the token is set, so it is already there when
        // the screen loads.
        new OkHttpClient().newCall(new Request.Builder().url(TestServer.url() + "/user/createtip").header("token", "token-1002")
                .post(new FormBody.Builder().add("title", "码头护栏松动").add("content", "码头护栏松动，请处理").build()).build()).execute().close();
        UserConfigUtil.setToken("token-1002");
        ARouter.getInstance().build("/report/report_my_list_with_hot_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyFactListWithHotActivity activity = Robolectric.buildActivity(MyFactListWithHotActivity.class, intent).setup().get();
        assertTrue(Idle.until(() -> activity.mData.size() == 2, 5000));
        assertEquals(1, activity.mData.get(0).getType());
        // The user's tips are nested inside the second row's items, not listed as rows of their
        // own.
        Tip mine = activity.mData.get(1).getItems().get(0);
        assertEquals("码头护栏松动", mine.getTitle());

        // The second row holds its own RecyclerView, which needs its own layout pass before its
        // rows exist.
        RecyclerView inner = row(activity.recyclerView, 1).findViewById(R.id.rv_news_list);
        row(inner, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(mine.getId(), detail.getIntExtra("FactDetailActivityId", -1));

        View banner = row(activity.recyclerView, 0).findViewById(R.id.banner_view);
        // The banner takes a plain tap: a down and an up at the same point, 50 ms apart.
        long now = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent news = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // The banner item opens the news detail with id "1001".
        assertEquals("1001", news.getStringExtra("id"));
    }

    /**
     * Measures and lays out the list at 720x1280 so that findViewHolderForAdapterPosition can
     * return a holder for the visible rows.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
