package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

/**
 * description: 分发公共页跳转
 */
public interface DispatchCommonPageService extends IProvider {

    /**
     * 调用分享
     */
    void doShare(PointBehavior behavior, String id, Context context, FragmentManager manager, String url, String shareText, String content, String image, String title);

    /**
     * 调用详情跳转
     */
    void startNewsDetailActivity(String type, String id, String url, String title);
    /**
     * Overload without a title argument; callers choose by argument count, so both must be kept in
     * step.
     */
    void startNewsDetailActivity(String type, String id, String url);
    /**
     * page and position are passed through as given, so their ranges are up to the implementation.
     */
    void startShortVideoDetailActivity(ArrayList<? extends Parcelable> dataSelected, int page, int position, String id, String type);
    void startLinkActivity(int id, String url);
    /**
     * Extends the two-argument form with userAgent and source for callers that need to pass origin
     * information.
     */
    void startLinkActivity(int id, String url, String userAgent, String source);
    /**
     * 直播间
     */
    void startLiveRoomActivity(String liveId);

    //乡镇、街道
    void startTownshipStreetsActivity(String id, String name, String type);

    //吐槽
    void startComplainActivity(String id);

    //评论列表
    void startCommentListActivity(String item_id);

    /**
     * Returns a fragment to embed, unlike startCommentListActivity, which opens a separate screen.
     */
    Fragment getCommentListFragment(String item_id);


}
