/*
 * Drives the report list fragment in three hosts: a bare activity, the my-reports screen and the
 * module's main activity. Data comes from the test server, and the tests wait on the fragment's
 * mData for page sizes. Rows are clicked after a forced layout, and the started activity is read
 * from the application shadow because the list starts screens through the application. createTip
 * posts a tip over HTTP under a token so that the my-reports list has an entry that belongs to
 * that user.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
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
public class FactListFragmentTest {

    @After
    public void logOut() {
        // Clears the token so that a later test does not start logged in.
        UserConfigUtil.setToken("");
    }

    @Test
    public void listsPublishedReportsPageByPageAndOpensTheDetail() {
        // The return value is unused; the call is made before any screen is created and requests
        // data.
        TestServer.url();
        FactListFragment fragment = (FactListFragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views and first load begin before the
        // wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first page holds ten items.
        assertTrue(Idle.until(() -> fragment.mData.size() == 10, 5000));

        // Loading more appends past ten, while refreshing replaces the list with the first page
        // again.
        fragment.refreshLayout.autoLoadMore();
        assertTrue(Idle.until(() -> fragment.mData.size() > 10, 5000));
        fragment.refreshLayout.autoRefresh();
        assertTrue(Idle.until(() -> fragment.mData.size() == 10, 5000));

        row(fragment, 0).performClick();
        // The detail is started through the application, so it is read from the application's
        // shadow rather than the host's.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's tip id travels as the int extra FactDetailActivityId.
        assertEquals(fragment.mData.get(0).getId(), detail.getIntExtra("FactDetailActivityId", -1));
    }

    @Test
    public void myReportsListOnlyTheUsersOwnTips() throws Exception {
        TestServer.url();
        // The tip is created before the token is set, so the list that loads afterwards already
        // contains it.
        createTip("token-1003", "我的一条爆料");
        UserConfigUtil.setToken("token-1003");
        ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyFactListActivity activity = Robolectric.buildActivity(MyFactListActivity.class, intent).setup().get();
        FactListFragment fragment = (FactListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fact_activity_my_fact_list_containId);
        // Only the one tip made under token-1003 is listed.
        assertTrue(Idle.until(() -> fragment.mData.size() == 1, 5000));
        assertEquals("我的一条爆料", fragment.mData.get(0).getTitle());
    }

    @Test
    public void moduleMainActivityHostsTheListAndLinksToSubmit() {
        TestServer.url();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FactListFragment fragment = (FactListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fact_activity_main_containId);
        assertTrue(Idle.until(() -> fragment.mData.size() == 10, 5000));

        // The main activity's text view opens the submit screen.
        activity.findViewById(R.id.fact_activity_main_textviewId).performClick();
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactSubmitActivity.class.getName(), submit.getComponent().getClassName());
    }

    /**
     * Measures and lays out the list at 720x1280, because without a layout pass
     * findViewHolderForAdapterPosition returns null; the position must fall among the rows that
     * fit.
     */
    private static View row(FactListFragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.fact_fragment_list_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Posts a form with the title and a content of the title plus a suffix, then closes the
     * response so the connection is released.
     */
    static void createTip(String token, String title) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(TestServer.url() + "/user/createtip").header("token", token)
                .post(new FormBody.Builder().add("title", title).add("content", title + "，请处理").build()).build()).execute().close();
    }
}
