/*
 * Opens the app's shared pages through ARouter. Each public method builds a navigation to a fixed
 * route path, attaches the ids, URLs and titles that target reads as string or int extras, and
 * calls navigation(). The class is itself registered as an ARouter service at
 * /common_page/service/dispatch_page, which is how ShareUtils gets it injected to open the
 * complaint page. startNewsDetailActivity is the main dispatcher: it compares the content type
 * with NewsType constants, picks one of several detail routes, and falls back to the news detail
 * page for any other type. The class has no fields, so nothing carries over between calls; doShare
 * builds a new ShareUtils each time.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsType;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

@Route(name = "页面跳转",
        path = "/common_page/service/dispatch_page")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {
    /**
     * ARouter calls init when it creates the service; there is nothing to prepare because the
     * class holds no state.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Passes an empty title, so the routes that read a title receive an empty string rather than
     * null.
     */
    public void startNewsDetailActivity(String type, String id, String url) {
        startNewsDetailActivity(type, id, url, "");
    }

    /**
     * 详情页面分发
     *
     * @param id 及上页面传过来需要加载的id
     */
    public void startNewsDetailActivity(String type, String id, String url, String title) {

        //1、如果是新闻类型，跳转到 新闻详情
        if (NewsType.NEWS.equals(type)) {
            //跳转到新闻详情
            ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                    .withString("id", id)
                    .navigation();
        } else if (NewsType.VIDEO.equals(type)) {//2、如果是视频类型，也跳转到新闻详情
            //跳转新闻的详情
            ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                    .withString("id", id)
                    .navigation();
        } else if (NewsType.LINK.equals(type)) {//3、如果是连接，则跳转到H5 详情
            //跳转到外部
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", id)
                    .withString("url", url)
                    .withString("type", type)
                    .withString("title", title)
                    .navigation();
        } else if (NewsType.ALBUM.equals(type)) {//4、如果是专辑类型，则跳转到专辑
            //跳转专辑详情
            ARouter.getInstance()
                    .build("/common_page/common_page_album_activity")
                    .withInt("primary_id", Integer.parseInt(id))
                    .navigation();
        } else if (NewsType.LIVE.equals(type)) {//5、如果是多图直播列表,参考：albumlive, ，则跳转直播间
            //跳转直播间
            ARouter.getInstance()
                    .build("/common_page/common_page_live_room_detail_activity")
                    .withString("id", id)
                    .navigation();
        } else if (NewsType.TOPIC.equals(type)) {//8、如果是专题，则跳转到专题详情页
            // Topic pages open the news list route. The "" + id concatenation turns a null id into
            // the text "null" rather than passing null.
            ARouter.getInstance()
                    .build("/news/news_list_activity")
                    .withString("id", "" + id)
                    .withString("title", title)
                    .navigation();
        } else if (NewsType.MULTI_TOPIC.equals(type)) {//9、多级专题
            //跳转到多级专题
            ARouter.getInstance().build("/news/subject_intro_detail_activity")
                    .withString("title", title)
                    .withString("id", id)
                    .navigation();

        } else if (NewsType.VOD_LIST.equals(type)) {//12、单视频片单

            // Video playlists go to a TV route that takes the id as an int. Integer.parseInt
            // throws NumberFormatException for a null, empty or non-numeric id such as "12a". The
            // album branch above has the same rule.
            ARouter.getInstance().build("/tv/tv_detail_vod_fragment")
                    .withInt("id", Integer.parseInt(id))
                    .withString("title", title)
                    .navigation();

        } else if (NewsType.ALBUM_LIVE.equals(type)) {//13、多图直播间

            // Image live rooms use a separate route from the plain live room branch, and this
            // route also carries the title.
            ARouter.getInstance().build("/common_page/common_page_image_live_room_detail_activity")
                    .withString("id", "" + id)
                    .withString("title", title)
                    .navigation();

        } else if (NewsType.INTERNAL_LINK.equals(type) || NewsType.LINK_AUTH.equals(type)) {//6新闻详情里的内部链接跳转
            // Internal links and links that need authorization share one route. The id and url are
            // forced to strings by concatenation, so a null url arrives as "null".
            ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                    .withString("id", "" + id)
                    .withString("url", "" + url)
                    .withString("title", title)
                    .navigation();
        } else if (NewsType.VERTICAL_VIDEO.equals(type)) {
            // Vertical videos open the short-video page with only id and type. Unlike
            // startShortVideoDetailActivity, no item list, page or position is passed.
            ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                    .withString("id", id)
                    .withString("type", type)
                    .navigation();
        } else {
            //跳转到新闻详情
            ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                    .withString("id", id)
                    .navigation();
        }
    }

    /**
     * 获取评论列表的fragment
     */
    public Fragment getCommentListFragment(String id) {
        // navigation() returns the route target as an Object, so this cast holds only while the
        // route is registered to a Fragment. The id must parse as an int.
        return (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    /**
     * ShareUtils calls this from the complaint entry of its share dialog, and only after it has
     * checked that the id is not empty.
     */
    @Override
    public void startComplainActivity(String id) {
        ARouter.getInstance().build("/common_page/complain_activity")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    /**
     * Sends the selected items as a parcelable list, together with page and position. The
     * vertical-video branch of startNewsDetailActivity does not supply these extras.
     */
    @Override
    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> dataSelected, int page, int position, String id, String type) {
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withInt("page", page)
                .withInt("position", position)
                .withString("id", id)
                .withString("type", type)
                .navigation();
    }


    @Override
    public void doShare(PointBehavior behavior, String id, Context context, FragmentManager manager, String url, String shareText, String content, String image, String title) {
        // Builds a fresh ShareUtils, which runs ARouter injection, and calls its seven-argument
        // doShare to show the share dialog. shareText arrives there as shareDetail and title as
        // appName.
        new ShareUtils(context, manager).doShare(behavior, id, url, shareText, content, image, title);
    }

    /**
     * 开启评论页面
     */
    public void startCommentListActivity(String id) {
        // This is the full-page counterpart of getCommentListFragment, and the id must parse as an
        // int in the same way.
        ARouter.getInstance().build("/common_page/common_page_comment_activity")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    public void startLinkActivity(int id, String url) {
        // The int id is converted to a string because the web view route reads id as a string, as
        // in the LINK branch of startNewsDetailActivity.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .navigation();
    }

    public void startLinkActivity(int id, String url, String userAgent, String source) {
        // Uses the same route as the two-argument overload and adds user agent and source extras.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    public void startTownshipStreetsActivity(String id, String name, String data) {
    }

    /**
     * Uses the same route as the LIVE branch of startNewsDetailActivity, with only the id.
     */
    @Override
    public void startLiveRoomActivity(String id) {
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                .withString("id", id)
                .navigation();
    }
}
