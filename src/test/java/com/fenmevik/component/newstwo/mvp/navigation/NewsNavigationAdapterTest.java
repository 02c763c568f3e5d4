/*
 * Checks that NewsNavigationAdapter picks each pager page from the channel's type and passes on
 * the channel's arguments. Seven channels are parsed from JSON, one for each type in use, and
 * getItem is called for each position in turn.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.newstwo.mvp.horizontallive.LiveNavigationFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneFragment;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoFragment;
import com.fenmevik.testsupport.TestServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A channel's type picks its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsNavigationAdapterTest {

    @Test
    public void channelTypeSelectsThePage() {
        // Kept because the AskPolity URL is expected to use this server's address.
        String server = TestServer.url();
        // Gson parses this leniently, so unquoted keys and single-quoted values are accepted.
        List<MenuEntity.SubBean> channels = new Gson().fromJson("["
                + "{id:'11',name:'a',type:'1'},{id:'12',name:'b',type:'37'},{id:'13',name:'c',type:'26'},"
                + "{id:'14',name:'d',type:'119'},{id:'15',name:'e',type:'23',link_url:'http://x/y'},"
                + "{id:'16',name:'f',type:'34'},{id:'17',name:'g',type:'47'}]",
                new TypeToken<List<MenuEntity.SubBean>>() {}.getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsNavigationAdapter adapter = new NewsNavigationAdapter(activity.getSupportFragmentManager(), channels);

        // Type 1 gives a column list that receives the channel's id and name.
        Fragment list = adapter.getItem(0);
        assertTrue(list instanceof NewsListFragment);
        assertEquals("11", list.getArguments().getString("id"));
        assertEquals("a", list.getArguments().getString("name"));
        // Types 37 and 26 give the two subject page kinds; only the second is checked for its id.
        assertTrue(adapter.getItem(1) instanceof SubjectOneFragment);
        assertTrue(adapter.getItem(2) instanceof SubjectTwoFragment);
        assertEquals("13", adapter.getItem(2).getArguments().getString("id"));
        // Type 119 gives the live navigation page with the channel id.
        assertTrue(adapter.getItem(3) instanceof LiveNavigationFragment);
        assertEquals("14", adapter.getItem(3).getArguments().getString("id"));
        assertTrue(adapter.getItem(4) instanceof AskPolityFragment);
        // the page's link loads from the server of the setting
        assertEquals(server + "/y", adapter.getItem(4).getArguments().getString("url"));
        // Type 34 also receives its id; its page class is not checked.
        assertEquals("16", adapter.getItem(5).getArguments().getString("id"));
        // a type whose page is not in the app (TV) gets none
        assertNull(adapter.getItem(6));
    }
}
