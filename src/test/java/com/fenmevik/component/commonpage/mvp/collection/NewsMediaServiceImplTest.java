package com.fenmevik.component.commonpage.mvp.collection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenmevik.component.commonpage.CommonPageTesting.login;
import static com.fenmevik.component.commonpage.CommonPageTesting.logout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsMediaServiceImplTest {
    private final String server = TestServer.url();

    @After
    public void signOut() {
        logout();
    }

    @Test
    public void likeTogglesOnTheServerAndTellsTheCaller() {
        login("reader4");
        NewsService service = (NewsService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
        List<Boolean> liked = new ArrayList<>();
        service.likeMediaAssets("501", liked::add);
        assertTrue(Idle.until(() -> liked.size() == 1, 5000));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        service.likeMediaAssets("501", liked::add);
        assertTrue(Idle.until(() -> liked.size() == 2, 5000));
        assertEquals(Arrays.asList(true, false), liked);
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
    }
}
