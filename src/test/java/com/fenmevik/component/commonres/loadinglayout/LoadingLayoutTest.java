package com.fenmevik.component.commonres.loadinglayout;

import android.app.Application;
import android.view.View;

import com.fenmevik.component.commonres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingLayoutTest {

    @Test
    public void showsOneStateAtATimeOverTheContentAndRetries() {
        Application app = RuntimeEnvironment.getApplication();
        LoadingLayout layout = new LoadingLayout(app);
        View content = new View(app);
        layout.addView(content);
        layout.onFinishInflate();
        View loading = layout.findViewById(R.id.commonres_loading_image);
        View retry = layout.findViewById(R.id.commonres_loading_retry);
        int[] retries = {0};
        layout.setOnRetryClickListener(v -> retries[0]++);
        layout.setLoadingImage(R.mipmap.loading_news_list);

        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());

        layout.showLoading();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        layout.showError();
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        retry.performClick();
        assertEquals(1, retries[0]);

        layout.showEmpty();
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        layout.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
    }
}
