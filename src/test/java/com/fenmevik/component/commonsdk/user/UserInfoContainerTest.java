package com.fenmevik.component.commonsdk.user;

import android.app.Application;

import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoContainerTest {

    @After
    public void logOut() {
        MMKVUtil.getInstance().save(UserInfoContainer.USER_INFO, "");
    }

    @Test
    public void loginStateFollowsTheStoredUserAndKeepsInMemoryChanges() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertFalse(UserInfoContainer.isIsLogin());
        assertNull(UserInfoContainer.getUser());

        MMKVUtil.getInstance().save(UserInfoContainer.USER_INFO,
                "{\"session_id\":\"s1\",\"user\":{\"uid\":7,\"nickname\":\"Li\",\"usedInvitationCode\":0}}");
        assertTrue(UserInfoContainer.isIsLogin());
        assertEquals("s1", UserInfoContainer.getPeople().getSession_id());
        assertEquals("Li", UserInfoContainer.getUser().getNickname());
        UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
        assertEquals(1, UserInfoContainer.getUser().getUsedInvitationCode());

        UserInfoContainer.setPeople(null);
        assertFalse(UserInfoContainer.isIsLogin());
        assertEquals("", MMKVUtil.getInstance().get(UserInfoContainer.USER_INFO, "x"));
    }
}
