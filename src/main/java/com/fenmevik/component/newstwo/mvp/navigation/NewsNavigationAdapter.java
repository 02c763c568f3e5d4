/*
 * Turns a list of menu entries into the pages of a ViewPager. getItem reads an entry's type and
 * asks ARouter for the fragment at a matching route, passing id, name, type or link URL as string
 * extras depending on the route. Types matching no branch fall back to
 * NewsUtil.GetNewsListFragment. The adapter keeps the list it is given rather than a copy:
 * getCount and getPageTitle read it directly, remove edits it and refreshes the pager, and setData
 * swaps it without refreshing. Returning POSITION_NONE makes the pager rebuild every page whenever
 * notifyDataSetChanged is called.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.mvp.navigation.config.NavType;

import java.util.List;

public class NewsNavigationAdapter extends FragmentStatePagerAdapter {
    /**
     * The same list object the caller passed in, also handed back by getData, so changes made
     * through either reference change the tabs.
     */
    private List<MenuEntity.SubBean> mData;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public NewsNavigationAdapter(FragmentManager fm, List<MenuEntity.SubBean> mList) {
        super(fm);
        this.mData = mList;
        // Fills the @Autowired pointService; it stays null until this inject call runs.
        ARouter.getInstance().inject(this);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Tab text is the entry's name; position must be in the range 0 to getCount minus 1.
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Each branch calls equals on the NavType constant with the entry's type as argument, so a
        // null type throws nothing and falls through to the news list fallback.
        MenuEntity.SubBean subBean = mData.get(position);
        Fragment fragment = null;
        if (NavType.LIVE_TYPE.equals(subBean.getType())) {
            // The cast assumes each route builds a Fragment; a route that builds something else
            // throws ClassCastException here.
            return (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        } else if (NavType.SUBJECT_TYPE.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news/subject_two_list_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.SUBJECT_TYPE_SIMPLE.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news/subject_one_list_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.TOWN_INDEX_TYPE.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/news/news_town_index_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.PORTRAIT_SHORT_VIDEO.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news/short_video_list_fragment")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getName())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.MATRIX_TYPE.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/matrix/fragment_matrix")
                    .navigation();
        } else if (NavType.LINK.equals(subBean.getType())) {
            // The link type opens the ask-policy fragment with the entry's link_url as "url",
            // while the next branch opens the same route with only the entry's id.
            return (Fragment) ARouter.getInstance()
                    .build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", mData.get(position).getLink_url())
                    .navigation();
        } else if (NavType.LinkAskPolicyTabByVerify.equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance()
                    .build("/common_page/common_page_ask_policy_fragment")
                    .withString("id", subBean.getId())
                    .navigation();
        } else if (NavType.TV.equals(subBean.getType())) {
            return (Fragment) ARouter
                    .getInstance()
                    .build("/tv/tv_live_content_fragment")
                    .navigation();
        } else if (NavType.BROADCAST.equals(subBean.getType())) {
            return (Fragment) ARouter
                    .getInstance()
                    .build("/tv/tv_broadcast_fragment")
                    .navigation();
        } else if (NavType.ACTIVITY.equals(subBean.getType())) {
            return (Fragment) ARouter
                    .getInstance()
                    .build("/activity/activity_list_fragment")
                    .navigation();
        } else if (NavType.HOT_VIDEO_TYPE.equals(subBean.getType()) || NavType.SHORT_VIDEO_TYPE.equals(subBean.getType())) {
            // Two types, hot video and short video, share this route and its extras.
            return (Fragment) ARouter.getInstance().build("/news/short_video_list_fragment2")
                    .withString("id", mData.get(position).getId())
                    .withString("name", mData.get(position).getId())
                    .withString("type", mData.get(position).getType())
                    .navigation();
        } else if (NavType.HorizontalLive.equals(subBean.getType())) {
            return (Fragment) ARouter
                    .getInstance()
                    .build("/news/video_navigation_fragment2")
                    .withString("id", subBean.getId())
                    .navigation();
        } else {
            // Any type not listed above, including null, gets the plain news list for this entry's
            // id and name.
            fragment = NewsUtil.GetNewsListFragment(subBean.getId(), subBean.getName());
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so every fragment
        // is recreated after notifyDataSetChanged; this is what lets remove shift the later tabs
        // correctly.
        return POSITION_NONE;
    }

    public void remove(int position) {
        // Removes by index; an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        // With tabs A, B, C, remove(1) leaves A and C, and the pages are rebuilt.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<MenuEntity.SubBean> mData) {
        // No notifyDataSetChanged here; callers must call it after the swap, or the pager keeps
        // its old pages and count.
        this.mData = mData;
    }

    public List<MenuEntity.SubBean> getData() {
        return mData;
    }
}
