/*
 * Opens the report detail screen through its route with an id extra of 1. It captures the intent
 * the route started, builds the activity from it, waits for the loaded title, then checks the body
 * text, the info line and that exactly one image view was added.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FactDetailActivityTest {

    @Test
    public void opensByRouteAndShowsTheReportWithItsImage() {
        // The returned URL is not used here; the call is made only for what it sets up.
        TestServer.url();
        ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", 1).navigation();
        // Under Robolectric the route only records the started intent. Taking it from the shadow
        // application passes the id extra on to the built activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FactDetailActivity activity = Robolectric.buildActivity(FactDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.fact_detail_title);
        // The title is filled in asynchronously. The remaining assertions run only after it
        // appears.
        assertTrue(Idle.until(() -> "路口积水严重".equals(title.getText().toString()), 5000));
        assertEquals("路口积水严重，希望有关部门尽快处理。", ((TextView) activity.findViewById(R.id.fact_detail_content)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.fact_detail_info)).getText().toString().startsWith("网友1"));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fact_detail_images)).getChildCount());
    }
}
