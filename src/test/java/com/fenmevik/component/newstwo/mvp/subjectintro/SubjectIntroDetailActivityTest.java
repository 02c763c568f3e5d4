/*
 * Opens the topic detail activity by ARouter and checks its header, its "more" link and the
 * two-way link between the tab strip and the block list. setUp waits until four tabs exist and the
 * list has laid out rows, so every test starts from loaded data. selectedTab() finds the selected
 * tab from title colours alone, so the check relies only on what the views show.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topic detail (block type 136): header, one tab per block, tabs and list kept in step, "more".
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectIntroDetailActivityTest {
    private ActivityController<SubjectIntroDetailActivity> controller;
    private SubjectIntroDetailActivity activity;

    @Before
    public void setUp() {
        TestServer.url();
        ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title", "海岛专题").withString("id", "5001").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(SubjectIntroDetailActivity.class, intent).setup();
        activity = controller.get();
        // Four tabs, one per block of the topic; the child count makes sure rows were laid out
        // before any test clicks them.
        assertTrue(Idle.until(() -> activity.tabEntityList.size() == 4 && activity.recyclerView.getChildCount() > 0, 5000));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** The one tab whose title colour differs from the others. */
    private int selectedTab() {
        // A tab counts as selected when its colour differs from both of the next two tabs,
        // wrapping round the strip. For example, with tab 1 highlighted, tab 0 matches tab 2, but
        // tab 1 differs from tabs 2 and 3. At least three tabs are needed: with two, (i + 2) % n
        // is i itself and nothing is found.
        int n = activity.tabEntityList.size();
        for (int i = 0; i < n; i++) {
            int colour = activity.tabLayout.getTitleView(i).getCurrentTextColor();
            if (colour != activity.tabLayout.getTitleView((i + 1) % n).getCurrentTextColor()
                    && colour != activity.tabLayout.getTitleView((i + 2) % n).getCurrentTextColor()) return i;
        }
        // -1 when no single tab stands out, for example when every title has the same colour.
        return -1;
    }

    @Test
    public void headerTabsAndMoreOpenTheColumn() {
        assertEquals("海岛专题", activity.name.getText().toString());
        assertEquals("专题简介", activity.intro.getText().toString());
        assertEquals("岛屿风光", activity.tabLayout.getTitleView(0).getText().toString());

        // The first row's "more" button opens the news list for that block, passing the block's id
        // and title.
        activity.recyclerView.getChildAt(0).findViewById(R.id.more).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5101", next.getStringExtra("id"));
        assertEquals("岛屿风光", next.getStringExtra("title"));
    }

    @Test
    public void tappingATabScrollsTheListAndScrollingSelectsTheTab() {
        // Clicks the second tab; after a short idle the list should have scrolled so that block 1
        // is the first visible row.
        activity.tabLayout.getChildAt(1).performClick();
        // A fixed idle lets the posted scroll and selection work run, since there is no flag to
        // wait on.
        Idle.forMillis(200);
        assertEquals(1, ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(1, selectedTab());

        activity.recyclerView.scrollToPosition(0);
        Idle.forMillis(200);
        assertEquals(0, selectedTab());

        // at the end of the list the last tab is selected
        activity.recyclerView.scrollToPosition(3);
        Idle.forMillis(200);
        assertEquals(3, selectedTab());
    }
}
