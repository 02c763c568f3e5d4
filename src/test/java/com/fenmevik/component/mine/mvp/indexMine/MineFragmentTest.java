/*
 * Drives the mine tab fragment under Robolectric. Each test starts logged out, opens the fragment
 * by its ARouter route inside a bare FragmentActivity, and may log in through the auto-login
 * service. It then clicks rows and checks the dialogs, toasts and started intents that follow.
 * Results that arrive asynchronously are polled with Idle.until for up to 5000 ms, while plain
 * clicks settle after a fixed 50 ms. The host field is set only by open(), so open() must run
 * before the dial intent is read from it.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 我的 tab against the stand-in server: login state, contact row, menu rows, inviter code.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Activity that holds the fragment. open() sets it, and the contact-row check reads the dial
     * intent from it.
     */
    private FragmentActivity host;

    @Before
    public void loggedOut() {
        // TestServer.url() is called before any route or request in the test. Clearing the user
        // and emptying the token keeps one test's login from leaking into the next.
        TestServer.url();
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
    }

    private MineFragment open() {
        // The fragment is obtained from its route rather than a constructor, so each test also
        // exercises its ARouter registration.
        MineFragment fragment = (MineFragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when open() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Logs in as the app does at start: the stored token, then the user behind it. */
    private static void login(String token) {
        // The token is stored before autoLogin runs, so the service logs in as the user behind it.
        // The assertion fails the test if isIsLogin is still false after 5000 ms.
        UserConfigUtil.setToken(token);
        ((MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation()).autoLogin();
        assertTrue(Idle.until(UserInfoContainer::isIsLogin, 5000));
    }

    private static void click(View view) {
        view.performClick();
        // Gives work posted by the click 50 ms to run. Anything slower is awaited by the callers
        // with Idle.until instead.
        Idle.forMillis(50);
    }

    /**
     * Depth-first search of the view tree for the first Button whose text matches exactly. It
     * returns null when none matches, so a wrong label surfaces as a NullPointerException at the
     * caller's click.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText editText(Dialog dialog) {
        // Only the direct children of the content view's first child are searched, so a text field
        // nested deeper raises the AssertionError.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof EditText) return (EditText) content.getChildAt(i);
        }
        throw new AssertionError("no text field");
    }

    @Test
    public void showsUserAndContactDialsAfterConfirmAndOpensMenuRows() {
        MineFragment fragment = open();
        assertEquals("登录/注册", fragment.tvNickname.getText().toString());
        // The contact details load without a login. The number is polled because it arrives
        // asynchronously, and the mail is then expected to be set as well.
        assertTrue(Idle.until(() -> "0580-5080000".equals(fragment.reportTel.getText().toString()), 5000));
        assertEquals("jubao@news.example", fragment.reportMail.getText().toString());

        // Logging in after the fragment is already open checks that the nickname updates on the
        // live fragment, not only at creation.
        login("token-1002");
        assertTrue(Idle.until(() -> "列岛观潮".equals(fragment.tvNickname.getText().toString()), 5000));

        click(fragment.rlTel);
        // The contact row only opens a confirmation dialog. The dial intent is started from the
        // host once the dialog's call button is clicked, and it carries the number as a tel: Uri.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(button(dialog.getWindow().getDecorView(), "呼叫"));
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0580-5080000"), dial.getData());

        // The invite row starts InviteCodeActivity through the application context, so that intent
        // is read from the application shadow, not from the host.
        click(fragment.ll_mine_invite);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void inviterCodeIsSentAndMarksTheUser() {
        // Logging in before open() means the fragment is created already in the logged-in state.
        login("token-1003");
        MineFragment fragment = open();
        click(fragment.ll_mine_invite_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog).setText("SS1002");
        click(button(dialog.getWindow().getDecorView(), "确定"));
        assertTrue(Idle.until(() -> "填写成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A code the server accepts sets the user's used-invitation-code flag to 1 and closes the
        // dialog.
        assertEquals(1, UserInfoContainer.getUser().getUsedInvitationCode());
        assertTrue(!dialog.isShowing());

        // The second tap is checked straight after the 50 ms click wait, without polling, and must
        // be answered by the already-filled toast.
        click(fragment.ll_mine_invite_code);
        assertEquals("已填写邀请人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrUnknownInviterCodeIsRefused() {
        login("token-1001");
        MineFragment fragment = open();
        click(fragment.ll_mine_invite_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the field empty leaves the dialog open.
        click(button(dialog.getWindow().getDecorView(), "确定"));
        assertTrue(dialog.isShowing());

        editText(dialog).setText("NOPE42");
        click(button(dialog.getWindow().getDecorView(), "确定"));
        // An unknown code brings the invalid-code toast and leaves the flag at 0.
        assertTrue(Idle.until(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0, UserInfoContainer.getUser().getUsedInvitationCode());
    }
}
