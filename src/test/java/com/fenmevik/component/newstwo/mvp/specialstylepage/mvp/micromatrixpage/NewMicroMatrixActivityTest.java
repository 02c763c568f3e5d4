/*
 * Drives the micro-matrix fragment in two ways: through the activity route with type 35, and
 * through the fragment route with type 24, where the fragment is added to a bare FragmentActivity.
 * Each test waits for the outer list, casts its holders to the expected classes, then reaches into
 * a holder's nested RecyclerView and clicks one inner cell. The id extra of the started intent
 * shows which item the click opened. The static next() helper pops starts in the order they
 * happened, so each call must come right after the start it reads.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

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
 * Micro-matrix page: page type 35 shows block 32 as a row with its articles side by side; page type 24 shows
 * block 31 as an icon grid and the articles of block 32 one a row. A tap on an inner cell opens that item.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMicroMatrixActivityTest {

    /**
     * Returns and removes the oldest activity start Robolectric recorded on the application, or
     * null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void typeThirtyFiveShowsTheArticleRow() {
        TestServer.url();
        ARouter.getInstance().build("/news/news_micromatrix_activity").withString("id", "8109").withString("name", "微矩阵").withString("type", "35").navigation();
        ActivityController<NewMicroMatrixActivity> controller = Robolectric.buildActivity(NewMicroMatrixActivity.class, next()).setup();
        NewMicroMatrixFragment fragment = (NewMicroMatrixFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.containerId);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewId);
        // Requires one adapter item and one attached child, because the single row must be both
        // bound and laid out before its holder can be fetched.
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 5000));
        NewMicromatrixListHolder row = (NewMicromatrixListHolder) list.findViewHolderForAdapterPosition(0);
        RecyclerView articles = row.itemView.findViewById(R.id.recyclerView);
        // The row's inner list holds the block's four articles side by side.
        assertEquals(4, articles.getAdapter().getItemCount());

        // Clicks position 1, the second article in the row.
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = next();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The matching id shows that the click opened that article and not the row's first one.
        assertEquals("8109022", detail.getStringExtra("id"));
        controller.pause().stop().destroy();
    }

    @Test
    public void typeTwentyFourShowsIconGridAndArticles() {
        TestServer.url();
        // For a fragment route, navigation() returns an instance instead of starting a screen, so
        // no intent is recorded here.
        NewMicroMatrixFragment fragment = (NewMicroMatrixFragment) ARouter.getInstance().build("/news/news_micromatrix_fragment")
                .withString("id", "8109").withString("type", "24").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so getView() on the next line is already
        // non-null.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewId);
        // Waits for five adapter items with more than one child, so that position 1 is laid out
        // before it is checked.
        assertTrue(Idle.until(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1, 5000));
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof OldMicromatrixListItemHolder);
        OldMicroMatrixRoundNavigationGridHolder grid = (OldMicroMatrixRoundNavigationGridHolder) list.findViewHolderForAdapterPosition(0);
        // The nested grid of the first item holds six icons.
        assertEquals(6, grid.recyclerView.getAdapter().getItemCount());

        grid.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The icon at position 3, the fourth one, opens the item whose id is checked.
        assertEquals("8109014", next().getStringExtra("id"));
        host.pause().stop().destroy();
    }
}
