/*
 * Exercises the report submit screen: picking files through a for-result picker, the image grid
 * and its add tile, the preview round trip, checks made before submitting, and real uploads read
 * back from the test server. Each test opens the screen by route in @Before, though the first test
 * reopens it through the mine tab and my-reports path. pick answers the picker with file URIs in
 * ClipData, tile lays out the grid to reach its holders, and userTips and get read stored tips and
 * uploaded bytes over HTTP under a token. logIn must run before a submission for the tip to be
 * stored under that user.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FactSubmitFragmentTest {
    /**
     * The trailing add tile as it appears in mData, compared with equals in the list asserts.
     */
    private static final MediaSelectorFile ADD_TILE = new MediaSelectorFile("default");
    private FactSubmitActivity host;
    private FactSubmitFragment fragment;

    @Before
    public void openByRoute() {
        TestServer.url();
        // Storage permissions are granted up front so that picking does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/report/report_submit_activity").navigation();
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private void open(Intent intent) {
        host = Robolectric.buildActivity(FactSubmitActivity.class, intent).setup().get();
        fragment = (FactSubmitFragment) host.getSupportFragmentManager().findFragmentById(R.id.fact_activity_submit_containId);
        // Drains every pending for-result start, so that later reads return only the requests the
        // test itself triggers.
        while (shadowOf(host).getNextStartedActivityForResult() != null) {
            // the route's own start is recorded here too
        }
    }

    @After
    public void logOut() {
        // Clears the stored user info and token so that the next test starts logged out.
        MMKVUtil.getInstance().save(UserInfoContainer.USER_INFO, "");
        UserConfigUtil.setToken("");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitsPickedImagesFromMyReportsUnderTheUsersName() throws Exception {
        logIn("token-1001");
        // Reaches the submit screen the way a user does, through the mine tab, then my reports,
        // then its toolbar menu, which replaces the fragment opened in @Before.
        MineFragment mine = (MineFragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.getView().findViewById(R.id.ll_tip_off).performClick();
        MyFactListActivity myReports = Robolectric.buildActivity(MyFactListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Idle.forMillis(50);
        myReports.findViewById(R.id.public_toolbar_menu_textId).performClick();
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Two images picked from the add tile take its place, and one add tile is appended after
        // them.
        pick(0, image("a.png"), image("b.png"));
        assertEquals(Arrays.asList(new MediaSelectorFile(image("a.png").getPath()), new MediaSelectorFile(image("b.png").getPath()), ADD_TILE), fragment.mData);

        fill("东门路口塌陷", "东门路口路面塌陷，请尽快处理");
        fragment.mSubmitFact.performClick();
        // The host finishes only once the server has accepted the tip.
        assertTrue(Idle.until(host::isFinishing, 5000));

        // The stored tip is read back from the server under the same token.
        JsonObject tip = userTips("token-1001").get(0).getAsJsonObject();
        assertEquals("东门路口塌陷", tip.get("title").getAsString());
        // The username comes from the logged-in user's info, not from anything typed.
        assertEquals("东海渔家", tip.get("username").getAsString());
        assertEquals("东门路口路面塌陷，请尽快处理", tip.get("content").getAsString());
        JsonArray files = tip.getAsJsonArray("files");
        assertEquals(2, files.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("image", files.get(i).getAsJsonObject().get("type").getAsString());
            // Each image url must be fetchable and return a non-empty body.
            assertTrue(get(files.get(i).getAsJsonObject().get("url").getAsString(), "").length > 0);
        }
    }

    @Test
    public void aVideoStandsAloneGoesToTheStorageHostAndPlaysInTheDetail() throws Exception {
        logIn("token-1001");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // A few bytes starting with an ftyp box, so the file is taken as an MP4 video.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // A video picked together with an image leaves only the video, with no add tile.
        pick(0, video, image("c.png"));
        assertEquals(1, fragment.mData.size());
        assertTrue(fragment.mData.get(0).isVideo);
        tile(0).itemView.performClick();
        // Tapping the video tile starts neither the picker nor the preview.
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        fill("海边漂浮物", "沙滩附近有大量漂浮物");
        fragment.mSubmitFact.performClick();
        assertTrue(Idle.until(host::isFinishing, 5000));

        JsonObject tip = userTips("token-1001").get(0).getAsJsonObject();
        JsonObject file = tip.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("video", file.get("type").getAsString());
        // The uploaded video must come back byte for byte.
        assertArrayEquals(Files.readAllBytes(video.toPath()), get(file.get("url").getAsString(), ""));

        // Opening the detail by route with the tip's id shows the video view once it has loaded.
        ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", tip.get("id").getAsInt()).navigation();
        FactDetailActivity detail = Robolectric.buildActivity(FactDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(Idle.until(() -> detail.findViewById(R.id.fact_detail_video).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void theGridHoldsSixImagesAndARemovedOneMakesRoomAgain() throws Exception {
        // Seven images are picked, but the grid stops at six and drops the add tile while full.
        pick(0, image("1.png"), image("2.png"), image("3.png"), image("4.png"), image("5.png"), image("6.png"), image("7.png"));
        assertEquals(6, fragment.mData.size());
        assertFalse(fragment.mData.contains(ADD_TILE));

        // The list shifts after each delete, so tapping position 2 twice removes 3.png and then
        // 4.png, and the add tile returns.
        tile(2).delete.performClick();
        tile(2).delete.performClick();
        assertEquals(Arrays.asList("1.png", "2.png", "5.png", "6.png", "default"), names());

        Intent picker = pick(4, image("8.png"), image("9.png"), image("10.png"));
        assertEquals("image/*", picker.getType());
        assertEquals(Arrays.asList("1.png", "2.png", "5.png", "6.png", "8.png", "9.png"), names());
    }

    @Test
    public void previewPagesThroughTheImagesAndHandsTheListBack() throws Exception {
        pick(0, image("p1.png"), image("p2.png"));
        // Tapping the second image opens the preview for a result, and its title shows the 1-based
        // position over the total, "2/2".
        tile(1).itemView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, request.intent).setup().get();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.fact_preview_title)).getText().toString());

        // Going back returns the current list under preview_result.
        preview.onBackPressed();
        Intent result = shadowOf(preview).getResultIntent();
        ArrayList<MediaSelectorFile> files = result.getParcelableArrayListExtra("preview_result");
        assertEquals(new ArrayList<>(fragment.mData.subList(0, 2)), files);
        // One entry is removed to stand for a deletion in the preview; on receipt mData becomes
        // the returned list plus the add tile.
        files.remove(1);
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(Arrays.asList(files.get(0), ADD_TILE), fragment.mData);
    }

    @Test
    public void anIncompleteOrLoggedOutSubmissionSendsNothing() {
        // The agreement is left unchecked, so the submit is refused before anything else is
        // checked.
        fragment.mFactTitle.setText("标题");
        fragment.mFactContent.setText("内容");
        fragment.mSubmitFact.performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());

        fill("", "内容");
        fragment.mSubmitFact.performClick();
        assertEquals("请完善爆料标题和内容", ShadowToast.getTextOfLatestToast());
        // Content that is only a space counts as empty.
        fill("标题", " ");
        fragment.mSubmitFact.performClick();
        assertEquals("请完善爆料标题和内容", ShadowToast.getTextOfLatestToast());
        // No progress dialog is created for a refused form.
        assertNull(fragment.tipDialog);

        // A complete form without a login still sends nothing: no dialog appears and the host
        // stays open.
        fill("标题", "内容");
        fragment.mSubmitFact.performClick();
        assertNull(fragment.tipDialog);
        assertFalse(host.isFinishing());
    }

    /** Logs in as the app does at start: the stored token, then the user behind it. */
    private static void logIn(String token) {
        // The token is stored first, because autoLogin loads the user behind it; the wait ends
        // when the login flag is set.
        UserConfigUtil.setToken(token);
        ((MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation()).autoLogin();
        assertTrue(Idle.until(UserInfoContainer::isIsLogin, 5000));
    }

    private void fill(String title, String content) {
        // A short wait before typing, then the agreement is always checked, so only the title and
        // content vary.
        Idle.forMillis(50);
        fragment.mFactTitle.setText(title);
        fragment.mFactContent.setText(content);
        fragment.agreement.setChecked(true);
    }

    private SubmitFactImgHolder tile(int position) {
        RecyclerView grid = fragment.recyclerView;
        // Lays the grid out 2000 high so that every tile, up to six plus the add tile, gets a
        // holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 2000);
        return (SubmitFactImgHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /** Taps a tile to open the picker and answers it with the files; returns the picker's intent. */
    private Intent pick(int position, File... files) {
        tile(position).itemView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The first file starts the ClipData under an empty label, and the rest are added as
        // items; the result comes back as RESULT_OK.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, data);
        return request.intent;
    }

    private ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<>();
        for (MediaSelectorFile file : fragment.mData) {
            // Only the file names are kept, so the asserts do not depend on the cache path.
            names.add(new File(file.path).getName());
        }
        return names;
    }

    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 40x30 PNG is written once and reused by later calls with the same name.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    private static JsonArray userTips(String token) throws Exception {
        // Reads the first page of up to ten tips stored under the token and returns its data
        // array.
        return JsonParser.parseString(new String(get(TestServer.url() + "/user/baoliaos?page=1&per_page=10", token), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("data");
    }

    private static byte[] get(String url, String token) throws Exception {
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).header("token", token).build()).execute();
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, response.code());
        return response.body().bytes();
    }
}
