/*
 * Static helpers that turn news blocks, topics and items into navigation. The block and topic
 * dispatchers compare the text BLOCK plus the entry's type against BlockType constants. They then
 * either ask the DispatchCommonPageService to open a detail page in topic or link mode, or route
 * through ARouter to the subject intro activity. Item-level dispatchers pass the item's own type,
 * or one the caller gives, to the service, and one of them asks for confirmation before opening
 * the dialer for phone items. The remaining helpers open the common webview or the news list
 * activity, or build a news list fragment for embedding.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

public class NewsUtil {

    /**
     * 根据块 增加 跳转
     */
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService dispatchNewsDetailService,NewsListEntity.BlockBean blockBean){

        // Block types that match none of the three constants do nothing.
        if(("BLOCK" + blockBean.getType()).equals(BlockType.CommonTab)){
            dispatchNewsDetailService.startNewsDetailActivity("topic",blockBean.getId(),blockBean.getRedirect_url(),blockBean.getName());
        }else if(("BLOCK" + blockBean.getType()).equals(BlockType.SUBJECT_LINK)){
            dispatchNewsDetailService.startNewsDetailActivity("link",blockBean.getId(),blockBean.getRedirect_url(),blockBean.getName());
        }else if(("BLOCK" + blockBean.getType()).equals(BlockType.NEW_SUBJECT)){
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title",blockBean.getName()).withString("id",blockBean.getId()).navigation();;
        }
    }

    /**
     * 根据块 增加 跳转
     */
    public static void DispatchNewsDetailByTopic(DispatchCommonPageService dispatchNewsDetailService, NewsListEntity.BlockBean.TopicsBean topic){

        // Same three-way mapping as DispatchNewsDetailByBlock, applied to a topic's own fields.
        // Other types do nothing.
        if(("BLOCK" + topic.getType()).equals(BlockType.CommonTab)){
            dispatchNewsDetailService.startNewsDetailActivity("topic",topic.getId(),topic.getRedirect_url(),topic.getName());
        }else if(("BLOCK" + topic.getType()).equals(BlockType.SUBJECT_LINK)){
            dispatchNewsDetailService.startNewsDetailActivity("link",topic.getId(),topic.getRedirect_url(),topic.getName());
        }else if(("BLOCK" + topic.getType()).equals(BlockType.NEW_SUBJECT)){
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title",topic.getName()).withString("id",topic.getId()).navigation();;
        }
    }

    /**
     * Used by banner taps. A block whose type maps to a routed page opens that page whatever the
     * position. Otherwise position picks the item, so it must be a valid index into getItems().
     */
    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, int position, NewsListEntity.BlockBean blockBean) {

        if(("BLOCK" + blockBean.getType()).equals(BlockType.CommonTab)){
            dispatchCommonPageService.startNewsDetailActivity("topic",blockBean.getId(),blockBean.getRedirect_url(),blockBean.getName());
        }else if(("BLOCK" + blockBean.getType()).equals(BlockType.SUBJECT_LINK)){
            dispatchCommonPageService.startNewsDetailActivity("link",blockBean.getId(),blockBean.getRedirect_url(),blockBean.getName());
        }else if(("BLOCK" + blockBean.getType()).equals(BlockType.NEW_SUBJECT)){
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title",blockBean.getName()).withString("id",blockBean.getId()).navigation();;
        }else {
            //item的时候
            NewsListEntity.BlockBean.ItemsBean item = blockBean.getItems().get(position);
            dispatchCommonPageService.startNewsDetailActivity(item.getType(), item.getId(), item.getRedirect_url(), item.getTitle());
        }
    }

    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, NewsListEntity.BlockBean.ItemsBean item) {

        dispatchCommonPageService.startNewsDetailActivity(item.getType(), item.getId(), item.getRedirect_url(), item.getTitle());
    }


    /**
     * 由调用方指定跳转的类别 type
     */
    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, String type, NewsListEntity.BlockBean.ItemsBean item) {

        dispatchCommonPageService.startNewsDetailActivity(type, item.getId(), item.getRedirect_url(), item.getTitle());
    }

    /**
     * Resolves by the item's type. Phone asks before dialing, internallink is sent to the service
     * as vodlist, and any other type is passed through unchanged.
     */
    public static void DispatchNewsDetail(Context context,DispatchCommonPageService dispatchCommonPageService, NewsListEntity.BlockBean.ItemsBean item) {
        String type = item.getType();


        if("phone".equals(type)){
            String phoneStr = item.getPhone();
            // A phone item with no number opens nothing.
            if(TextUtils.isEmpty(phoneStr)) return;

            //确认后启动拨号页面
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("")
                    .setMessage(phoneStr)
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();

                            // ACTION_DIAL only fills the dialer with the tel: number; the user
                            // still places the call.
                            Intent intent=new    Intent(Intent.ACTION_DIAL);
                            Uri data=Uri.parse("tel:" + phoneStr );
                            intent.setData(data);
                            context.startActivity(intent);
                        }
                    })
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();;

            return;
        }else
        if("internallink".equals(type)){
            type = "vodlist";
            dispatchCommonPageService.startNewsDetailActivity(type, item.getId(), item.getRedirect_url(), item.getTitle());
        }else{
            type = item.getType();
            dispatchCommonPageService.startNewsDetailActivity(type, item.getId(), item.getRedirect_url(), item.getTitle());
        }
    }

    /**
     * This overload is the only one that goes through the service. The two below ignore their
     * service argument and route to the webview page directly.
     */
    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService,int id,String url) {
        dispatchCommonPageService.startLinkActivity(id,url);
    }

    /**
     * Route extras are strings here, so the numeric id is converted before it is attached.
     */
    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService, String type,int id, String url) {
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type", type)
                .navigation();
    }

    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService, String title,String type,int id, String url) {
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type", type)
                .withString("title", title)
                .navigation();
    }

    /**
     * 跳转新闻列表页
     */
    public static void IntentNewsListActivity(String id,String title){

        ARouter.getInstance()
                .build("/news/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .navigation();

    }

    /**
     * Returns the fragment built by the news list route, with id and name as its arguments. The
     * cast assumes the route maps to a support Fragment.
     */
    public static Fragment GetNewsListFragment(String id,String title){

       return (Fragment) ARouter.getInstance()
                .build("/news/news_list_fragment")
                .withString("id", id)
                .withString("name", title)
                .navigation();

    }


}
