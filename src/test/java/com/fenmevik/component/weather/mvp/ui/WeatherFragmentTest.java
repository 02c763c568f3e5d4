/*
 * Follows the weather entry from the news header to the weather screen, and checks that the screen
 * shows the live weather and the forecast tiles from the stub server. The header view is built in
 * a bare activity and its weather area is clicked. The recorded intent must target
 * WeatherActivity, which is then built from that intent. The test idles until both the live
 * condition and the last tile's weekday are bound before reading the rest.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.weather.R;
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
public class WeatherFragmentTest {

    /**
     * Reads the text of a TextView below the given root; it throws if the id is missing or the
     * view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderWeatherTapShowsLiveWeatherAndTheFourDayForecast() {
        TestServer.url();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The header belongs to the app module, so its view id comes from that module's R class
        // and not from the weather module's.
        new NewsHeaderView1(main).findViewById(com.fenmevik.shengsi.R.id.fragment_index_weather_linearId).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());
        // All lookups start from the fragment container, so the ids resolve inside the weather
        // fragment's own views.
        View root = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get().findViewById(R.id.containerId);
        // The forecast rows reuse one tile layout, so each tile is found first and its fields are
        // looked up inside it; this one is the fourth and last day.
        View lastTile = root.findViewById(R.id.item_weather_nextThreeDayId);
        assertTrue(Idle.until(() -> "多云".equals(text(root, R.id.activity_wetaher_detail_weatherId))
                && "周六".equals(text(lastTile, R.id.item_weather_week)), 5000));

        assertEquals("21", text(root, R.id.activity_wetaher_detail_temperatureId));
        assertEquals("4", text(root, R.id.activity_weather_detail_windpowerId));
        assertEquals("东南", text(root, R.id.activity_weather_detail_winddirectionId));
        assertEquals("78", text(root, R.id.activity_weather_detail_humidityId));
        View today = root.findViewById(R.id.item_weather_todayId);
        assertEquals("周三", text(today, R.id.item_weather_week));
        assertEquals("17", text(today, R.id.item_Weather_min_temperatureId));
        assertEquals("23", text(today, R.id.item_Weather_max_temperatureId));
        // Icons are compared by the resource each drawable was created from, which Robolectric's
        // drawable shadow records.
        assertEquals(R.drawable.weather_ico_cloudy,
                shadowOf(((ImageView) today.findViewById(R.id.item_weather_iconId)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.weather_ico_rain, shadowOf(((ImageView) root.findViewById(R.id.item_weather_nextOneDayId)
                .findViewById(R.id.item_weather_iconId)).getDrawable()).getCreatedFromResId());
    }
}
