/*
 * Opens the home, politics and video navigation fragments by route in a bare host and checks the
 * tabs built from each menu on the test server. The home test also clicks the phone and report
 * header buttons. The politics test checks the header background and the weather, then adds a
 * channel in the tab dialog and waits for the politics menu to reload with it. Because that edit
 * changes server state, setUp resets the navigation routes before every test.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity;
import com.fenmevik.stubserver.NavRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 新闻 tab's navigation pages (home, politics, video) against the stand-in server's menus.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsNavigationFragmentTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        // Resets the menus, so a channel added by the politics test does not change the tabs that
        // the next test sees.
        TestServer.server().routes(NavRoutes.class).reset();
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * The unchecked cast means a wrong type only fails at the caller's assignment, with
     * ClassCastException.
     */
    private <T extends Fragment> T open(String path, String type) {
        TestServer.url();
        @SuppressWarnings("unchecked")
        T fragment = (T) ARouter.getInstance().build(path).withString("type", type).navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Attaches synchronously, so the fragment's view exists when open returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<String> titles(android.support.v4.view.PagerAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) titles.add(String.valueOf(adapter.getPageTitle(i)));
        return titles;
    }

    @Test
    public void homeShowsOneTabPerChannelAndHeaderButtonsWork() {
        NewsNavigationFragment fragment = open("/news/news_navigation_fragment", "home");
        assertTrue(Idle.until(() -> fragment.mAdapter.getCount() == 5, 5000));
        assertEquals(java.util.Arrays.asList("推荐", "本地", "专题", "图说", "直播"), titles(fragment.mAdapter));
        // The tab strip's first child holds one view per tab, so five tab views match the five
        // pages.
        assertEquals(5, ((android.view.ViewGroup) fragment.tabLayout.getChildAt(0)).getChildCount());

        fragment.getView().findViewById(R.id.iv_tel).performClick();
        Idle.forMillis(100);
        // The phone button shows TelDialogFragment as a child under the tag TEL.
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("TEL") instanceof TelDialogFragment);

        fragment.getView().findViewById(R.id.iv_report).performClick();
        Idle.forMillis(50);
        // The report button starts ActivityAndFacListActivity; the shadow application records the
        // intent instead of starting the activity.
        assertEquals(ActivityAndFacListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void politicsShowsHeaderImageWeatherAndPoliticsChannels() {
        PoliticsNavigationFragment fragment = open("/news/politics_navigation_fragment", "politics");
        assertTrue(Idle.until(() -> fragment.mAdapter.getCount() == 2, 5000));
        assertEquals(java.util.Arrays.asList("时政", "政策"), titles(fragment.mAdapter));
        // Waits for the search bar background to be a ColorDrawable of color 0, which is fully
        // transparent.
        assertTrue(Idle.until(() -> fragment.rlSearch.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) fragment.rlSearch.getBackground()).getColor() == 0, 5000));
        // The weather text ends with the C° unit once the weather has loaded.
        assertTrue(Idle.until(() -> fragment.tvWeatherLogo.getText().toString().endsWith(" C°"), 5000));

        // an edit there reloads the politics menu, not the home one
        fragment.getView().findViewById(R.id.tab_add_tvId).performClick();
        // Gives the dialog time to attach before its view is read by its TAB_DIALOG tag.
        Idle.forMillis(100);
        View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("TAB_DIALOG")).getView();
        RecyclerView others = dialog.findViewById(com.fenmevik.component.commonpage.R.id.rv_unselected);
        // The dialog's list has no layout pass here, so it is measured at 1080 wide and at most
        // 600 high and then laid out, or getChildAt(0) would be null.
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        others.layout(0, 0, 1080, others.getMeasuredHeight());
        others.getChildAt(0).performClick(); // 公告
        // Closing the dialog saves the edit and reloads the politics menu, which adds the third
        // tab.
        dialog.findViewById(com.fenmevik.component.commonpage.R.id.iv_close).performClick();
        assertTrue(Idle.until(() -> titles(fragment.mAdapter).equals(java.util.Arrays.asList("时政", "政策", "公告")), 5000));
    }

    @Test
    public void videoShowsVideoChannels() {
        VideoNavigationFragment fragment = open("/news/video_navigation_fragment", "video");
        assertTrue(Idle.until(() -> fragment.mAdapter.getCount() == 2, 5000));
        // The video menu gives two channels, in server order.
        assertEquals(java.util.Arrays.asList("热门视频", "纪录片"), titles(fragment.mAdapter));
    }
}
