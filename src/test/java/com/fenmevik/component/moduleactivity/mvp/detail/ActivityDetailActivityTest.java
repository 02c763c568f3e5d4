/*
 * Checks the event detail screen in two ways. Opened by route with an id, its fields fill from the
 * server response. Fed parsed ActivityDetail objects directly, only the sign-up button's text and
 * clickability are checked, across status, time window and sign-up flag.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    @Test
    public void opensByRouteAndShowsTheEvent() {
        TestServer.url();
        ARouter.getInstance().build("/activity/activity_detail").withString("id", "1").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the intent ARouter started, so the id extra arrives as in the app. The title
        // is polled because it loads asynchronously, and the other fields are then expected to be
        // filled.
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        assertTrue(Idle.until(() -> "海岛环岛骑行".equals(activity.mTitleActivity.getText().toString()), 5000));
        assertEquals("时间：2020.01.01-2100.01.01", activity.mTimeActivity.getText().toString());
        assertEquals("嵊泗县菜园镇", activity.mLocation.getText().toString());
        assertEquals("海岛环岛骑行:活动详情介绍,欢迎参加。", activity.mDetailActivity.getText().toString());
        assertEquals("报名", activity.mApply.getText().toString());
    }

    @Test
    public void buttonFollowsStatusTimeAndSignUp() {
        // Times are in seconds, matching start_time and end_time in the JSON below.
        long now = System.currentTimeMillis() / 1000;
        // Each row holds: status, start, end, is_signup, expected label, clickable. For example,
        // status 1 with now inside start..end and is_signup 0 gives the sign-up label and a
        // clickable button. The same row with end 100 s in the past gives the ended label. Status
        // 0 and status 3 give their own labels even though the window is open.
        Object[][] cases = {
                {"0", now - 100, now + 100, 0, "未开始", false},
                {"1", now - 200, now - 100, 0, "已结束", false},
                {"1", now - 100, now + 100, 0, "报名", true},
                {"1", now - 100, now + 100, 1, "已报名", false},
                {"3", now - 100, now + 100, 0, "已删除", false},
        };
        for (Object[] c : cases) {
            // A fresh activity is built for every case, so no button state carries over from the
            // previous one.
            ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class).setup().get();
            activity.loadEventsDetail(new Gson().fromJson("{\"status\":\"" + c[0] + "\",\"start_time\":" + c[1]
                    + ",\"end_time\":" + c[2] + ",\"is_signup\":" + c[3] + "}", ActivityDetail.class));
            assertEquals(c[4], activity.mApply.getText().toString());
            // The label is prefixed to the message so a failure names its case.
            assertEquals(c[4] + " clickable", c[5], activity.mApply.isClickable());
        }
    }
}
