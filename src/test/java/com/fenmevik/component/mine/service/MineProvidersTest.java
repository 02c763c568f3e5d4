package com.fenmevik.component.mine.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.stubserver.MineRoutes;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The providers the app injects by path: auto login, point events, and the government-affairs
 * login handed over by the web page (JsInterface).
 */
@RunWith(RobolectricTestRunner.class)
public class MineProvidersTest {

    @Before
    public void loggedOut() {
        TestServer.url();
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
    }

    @Test
    public void autoLoginRestoresTheUserBehindTheStoredToken() {
        UserConfigUtil.setToken("token-1002");
        ((MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation()).autoLogin();
        assertTrue(Idle.until(UserInfoContainer::isIsLogin, 5000));
        assertEquals("列岛观潮", UserInfoContainer.getUser().getNickname());
    }

    @Test
    public void pointEventGoesToThePointsDomainWithTheUsersToken() {
        UserConfigUtil.setToken("token-1001");
        List<Map<String, String>> points = TestServer.server().routes(MineRoutes.class).points();
        int before = points.size();
        ((PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation()).track(PointBehavior.Share, "1003");
        assertTrue(Idle.until(() -> points.size() > before, 5000));
        Map<String, String> point = points.get(points.size() - 1);
        assertEquals("Share", point.get("behavior"));
        assertEquals("1003", point.get("id"));
        assertEquals("token-1001", point.get("token"));
    }

    @Test
    public void governmentAffairsWebLoginStoresTheUserAndToken() {
        new JsInterface(RuntimeEnvironment.getApplication(), null).goverAffairLoginAccept(
                "{\"token\":\"gov-token\",\"session_id\":\"gov-session\",\"user\":{\"uid\":77,\"nickname\":\"政务用户\"}}");
        assertTrue(UserInfoContainer.isIsLogin());
        assertEquals("政务用户", UserInfoContainer.getUser().getNickname());
        assertEquals("gov-token", UserConfigUtil.getToken());
    }
}
