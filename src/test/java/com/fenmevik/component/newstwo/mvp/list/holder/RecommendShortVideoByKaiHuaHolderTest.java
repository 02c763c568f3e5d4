/*
 * Checks the like button of the first row in the short video list, which is hosted in a bare
 * activity. Logged out, a click only shows a login toast and the count stays the same. Logged in,
 * each click toggles the like on the server and the count and toast follow. Binding an item with
 * no videos still sets its title. tearDown logs out and destroys the host, so the token set here
 * does not reach other tests.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.CommonPageTesting;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ShortVideoFragment;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Liking a short video of the Kaihua video row goes to the server through NewsService and shows the
 * new count.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendShortVideoByKaiHuaHolderTest {
    /**
     * Assigned in the test and used unguarded by tearDown, so the test must build it before
     * anything can fail.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        CommonPageTesting.logout();
        host.pause().stop().destroy();
    }

    @Test
    public void likeTogglesOnTheServerAndUpdatesTheCount() {
        TestServer.url();
        // This route returns the fragment itself rather than starting an activity, so it is
        // attached to a plain host below.
        ShortVideoFragment fragment = (ShortVideoFragment) ARouter.getInstance().build("/news/short_video_list_fragment2")
                .withString("id", "8105").withString("name", "8105").withString("type", "97").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView videos = fragment.getView().findViewById(R.id.recyclerView);
        // A holder exists only after the list has loaded and been laid out.
        assertTrue(Idle.until(() -> videos.findViewHolderForAdapterPosition(0) != null, 5000));
        TextView like = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.like_fake);
        assertEquals("1", like.getText().toString());

        like.performClick();
        // Without a login, the click is stopped before any request, so the count stays at 1.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("1", like.getText().toString());

        CommonPageTesting.login("token-1002");
        like.performClick();
        // With a token, the like goes to the server and the count moves from 1 to 2.
        assertTrue(Idle.until(() -> "2".equals(like.getText().toString()), 5000));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        like.performClick();
        // A second click removes the like, and the count returns to 1.
        assertTrue(Idle.until(() -> "1".equals(like.getText().toString()), 5000));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());

        ((RecommendShortVideoByKaiHuaHolder) videos.findViewHolderForAdapterPosition(0)).setData(
                new Gson().fromJson("{\"title\":\"无视频\",\"videos\":[]}", NewsListEntity.BlockBean.ItemsBean.class), 0);
        // An item whose videos list is empty still binds its title without throwing.
        assertEquals("无视频", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_title)).getText().toString());
    }
}
