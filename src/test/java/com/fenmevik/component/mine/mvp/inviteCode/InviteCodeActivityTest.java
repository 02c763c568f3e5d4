/*
 * Logs in with a token through the auto-login service, opens the invite code screen by its route,
 * and checks it end to end. It covers the user's own code, the invitee list and its paging,
 * copying the code to the clipboard, saving an image into DCIM, and opening the share fragment.
 * The activity is built from the intent ARouter started, so route extras reach it just as they do
 * in the app.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.ClipboardManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    /**
     * Lists the images the save button wrote, which are files named pic*.jpg. listFiles returns
     * null when the folder can't be listed, so an empty array is returned and the length checks
     * stay simple.
     */
    private static File[] saved(File dcim) {
        File[] files = dcim.listFiles((dir, name) -> name.startsWith("pic") && name.endsWith(".jpg"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsMyCodeAndInviteesThenCopiesSavesAndShares() {
        TestServer.url();
        UserConfigUtil.setToken("token-1001");
        ((MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation()).autoLogin();
        assertTrue(Idle.until(UserInfoContainer::isIsLogin, 5000));

        ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InviteCodeActivity activity = Robolectric.buildActivity(InviteCodeActivity.class, intent).setup().get();
        // Both the code and the first page of ten invitees must be present before the test goes
        // on. The count label below shows 12, the full total, not the 10 rows loaded so far.
        assertTrue(Idle.until(() -> "SS1001".equals(activity.inviteCode.getText().toString())
                && activity.recyclerView.getAdapter().getItemCount() == 10, 5000));
        assertEquals("每成功邀请一位新用户注册并填写该邀请码可获得50积分", activity.canGetCode.getText().toString());
        assertEquals("12", activity.numberOfPeople.getText().toString());

        // Load-more brings the remaining rows: 10 + 2 = 12, which matches the total shown in the
        // label.
        activity.refresh.autoLoadMore();
        assertTrue(Idle.until(() -> activity.recyclerView.getAdapter().getItemCount() == 12, 5000));

        activity.findViewById(com.fenmevik.component.mine.R.id.copy_invite_code).performClick();
        Idle.forMillis(50);
        assertEquals("SS1001", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // Storage is reported as mounted and DCIM is created before the save, because the saved
        // file is looked for in that folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        activity.findViewById(com.fenmevik.component.mine.R.id.save_to_pic).performClick();
        Idle.forMillis(50);
        // Exactly one non-empty pic*.jpg must appear. The size check means a file that exists but
        // is still empty does not count yet.
        assertTrue(Idle.until(() -> saved(dcim).length == 1 && saved(dcim)[0].length() > 0, 5000));

        activity.findViewById(com.fenmevik.component.mine.R.id.share_invite).performClick();
        Idle.forMillis(50);
        // Sharing is verified only by a fragment added under the tag mShareFragment.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("mShareFragment"));
    }
}
