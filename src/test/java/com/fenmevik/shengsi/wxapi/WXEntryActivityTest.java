/*
 * Feeds WXEntryActivity the two response intents the WeChat SDK hands back, a login and a share,
 * and checks what each does before the activity finishes. fromWeChat() packs a response into the
 * extras layout that the SDK's intent handler reads. For the login case, this test object must be
 * registered on the EventBus so that onAuth can catch the posted code.
 */
package com.fenmevik.shengsi.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Set by onAuth from the posted event; it stays null until an auth response is handled.
     */
    private String authCode;

    /**
     * The tag must match the one the activity posts under, or the code is never delivered here.
     */
    @Subscriber(tag = "EVENT_WEXIN_AUTH_STATUS")
    private void onAuth(String code) {
        authCode = code;
    }

    /** A response intent as the WeChat app sends it back. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, such as its code or error code, under the SDK's
        // own keys.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=WECHAT_APP_ID";
        // The command type extra tells the SDK which response class to rebuild from the bundle.
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x26000001)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_wxapi_command_type", resp.getType());
        return intent.putExtra("_mmessage_checksum", a.a(content, 0x26000001, "com.tencent.mm"));
    }

    @Test
    public void authResponsePostsItsCodeAndShareSuccessShowsAToastAndBothFinish() {
        EventBus.getDefault().register(this);
        try {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "auth-code";
            // create() alone is enough: the activity handles the intent and finishes during
            // creation, and the event reaches onAuth before create returns.
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(auth)).create().get();
            assertEquals("auth-code", authCode);
            assertTrue(entry.isFinishing());
        } finally {
            // Unregistered in finally, so a failed check does not leave this object subscribed for
            // later tests.
            EventBus.getDefault().unregister(this);
        }

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        // An ERR_OK share response; the success toast is read back from Robolectric's record of
        // the latest toast.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(share)).create().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
