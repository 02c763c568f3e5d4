/*
 * Checks the news navigation's channel editor against the navigation stub routes. Each test hosts
 * the navigation fragment in a bare activity, waits for its five tabs, then opens the editor
 * through the add button. It edits the lists through the dialog's own RecyclerViews and drag
 * callback. Results are read on both sides: the pager's tab titles and current item, and the
 * "home" menu stored by the stub server, read back through `homeMenu`.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.stubserver.NavRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The channel editor opened from the news navigation's "+" button: the edited lists go to the
 * server (sort) and the tabs follow them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDialogFragmentTest {
    /**
     * Shared by `setUp`, the helpers and the tests. They are rebuilt before every test.
     */
    private ActivityController<FragmentActivity> host;
    private Fragment navigation;
    private ViewPager pager;

    @Before
    public void setUp() {
        // Resetting the stub routes discards menu edits from an earlier test, so every test starts
        // from the same five selected channels.
        TestServer.server().routes(NavRoutes.class).reset();
        navigation = (Fragment) ARouter.getInstance().build("/news/news_navigation_fragment").withString("type", "home").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // `commitNow` makes the fragment's view exist on the next line. An ordinary commit would
        // leave `getView()` null.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, navigation).commitNow();
        pager = navigation.getView().findViewById(com.fenmevik.component.newstwo.R.id.view_pager);
        // The tabs come from the server asynchronously. Five tabs mark the starting menu as
        // loaded.
        assertTrue(Idle.until(() -> pager.getAdapter().getCount() == 5, 5000));
    }

    @After
    public void tearDown() {
        // Drives the host through its remaining lifecycle so it is torn down before the next test.
        host.pause().stop().destroy();
    }

    /**
     * Clicks the add button, gives the dialog 100 ms to show, and looks it up by the "TAB_DIALOG"
     * tag in the navigation fragment's child manager. It returns null if the dialog was never
     * added.
     */
    private ChannelDialogFragment openEditor() {
        navigation.getView().findViewById(com.fenmevik.component.newstwo.R.id.tab_add_tvId).performClick();
        Idle.forMillis(100);
        return (ChannelDialogFragment) navigation.getChildFragmentManager().findFragmentByTag("TAB_DIALOG");
    }

    /**
     * Measures exactly 1080 px wide and at most 1920 px tall, then lays out at the measured
     * height, so the rows get view holders.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    /**
     * Lays out first because `findViewHolderForAdapterPosition` returns null for rows that have
     * not been laid out.
     */
    private static RecyclerView.ViewHolder at(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the pager's page titles in order. Comparing this list shows both which tabs exist and
     * their order.
     */
    private List<String> tabs() {
        List<String> titles = new ArrayList<>();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) titles.add(String.valueOf(adapter.getPageTitle(i)));
        return titles;
    }

    /**
     * Collects the "name" of each entry in the named array, such as "sub" for selected channels or
     * "other" for unselected ones.
     */
    private static List<String> names(JsonObject menu, String list) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : menu.getAsJsonArray(list)) names.add(c.getAsJsonObject().get("name").getAsString());
        return names;
    }

    /**
     * The first entry of the stub's stored "home" menu, as last written by a sort request.
     */
    private static JsonObject homeMenu() {
        return TestServer.server().routes(NavRoutes.class).menu("home").get(0).getAsJsonObject();
    }

    @Test
    public void addingAChannelAddsItsTabAndJumpsToIt() {
        ChannelDialogFragment dialog = openEditor();
        View window = dialog.getDialog().getWindow().getDecorView();
        // The editor's window is expected to span the full display width.
        assertEquals(window.getResources().getDisplayMetrics().widthPixels, window.getWidth());
        assertEquals(5, dialog.rvSelected.getAdapter().getItemCount());
        assertEquals(2, dialog.rvUnSelected.getAdapter().getItemCount());

        at(dialog.rvUnSelected, 1).itemView.performClick(); // 文化
        dialog.getView().findViewById(R.id.iv_close).performClick();

        // Closing the editor sends the edited lists. The sixth tab shows up once the pager has
        // rebuilt from them.
        assertTrue(Idle.until(() -> tabs().size() == 6, 5000));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the pager moves 100 ms later
        assertEquals("文化", tabs().get(5));
        assertEquals(5, pager.getCurrentItem());
        // The stored selected list gains the added channel at its end.
        assertEquals(Arrays.asList("推荐", "本地", "专题", "图说", "直播", "文化"), names(homeMenu(), "sub"));
    }

    @Test
    public void sortSendsTheNewOrderAndTheRemovedChannelsAndKeepsTheCurrentChannel() {
        // Making this channel current first lets the test show that the current channel is still
        // current after the reorder.
        pager.setCurrentItem(2); // 专题
        ChannelDialogFragment dialog = openEditor();

        // 专题 dragged to the end, then 本地 removed in edit mode
        dialog.dragCallback.onMove(dialog.rvSelected, at(dialog.rvSelected, 2), at(dialog.rvSelected, 4));
        // Edit mode needs a moment to rebind. After that, tapping position 1, now 本地, removes it
        // instead of jumping to it.
        dialog.tvEdit.performClick();
        Idle.forMillis(50);
        at(dialog.rvSelected, 1).itemView.performClick();
        dialog.getView().findViewById(R.id.iv_close).performClick();

        List<String> order = Arrays.asList("推荐", "图说", "直播", "专题");
        assertTrue(Idle.until(() -> tabs().equals(order), 5000));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // 专题 has moved to index 3, and the pager follows it there.
        assertEquals(3, pager.getCurrentItem());
        JsonObject menu = homeMenu();
        assertEquals(order, names(menu, "sub"));
        // The removed channel is expected at the front of the stored unselected list, ahead of the
        // two that were already there.
        assertEquals(Arrays.asList("本地", "体育", "文化"), names(menu, "other"));
        // the sort values in use (1, 3, 4, 5) are handed out again in the new order
        JsonArray sub = menu.getAsJsonArray("sub");
        // The four remaining positions take 1, 3, 4, 5 in turn, so 图说 at index 1 gets 3 and 专题 at
        // index 3 gets 5.
        assertEquals(3, sub.get(1).getAsJsonObject().get("sort").getAsInt());
        assertEquals(5, sub.get(3).getAsJsonObject().get("sort").getAsInt());
    }

    @Test
    public void tappingASelectedChannelJumpsToItWithoutASort() {
        ChannelDialogFragment dialog = openEditor();
        // Tapping a selected channel outside edit mode only moves the pager. The stored list is
        // unchanged, which shows no sort was sent.
        at(dialog.rvSelected, 3).itemView.performClick(); // 图说
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(Arrays.asList("推荐", "本地", "专题", "图说", "直播"), names(homeMenu(), "sub"));
    }
}
