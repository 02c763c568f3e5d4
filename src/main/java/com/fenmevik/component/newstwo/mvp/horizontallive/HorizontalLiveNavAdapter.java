/*
 * Pages over a list of navigation blocks. Each page is a news list fragment made by
 * NewsUtil.GetNewsListFragment from the block's id and name, and the block's name is the tab
 * title.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class HorizontalLiveNavAdapter extends FragmentStatePagerAdapter {
    private List<NewsListEntity.BlockBean> mData;

    public HorizontalLiveNavAdapter(FragmentManager fm, List<NewsListEntity.BlockBean> data) {
        super(fm);
        mData = data;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        NewsListEntity.BlockBean blockBean = mData.get(position);
        return NewsUtil.GetNewsListFragment(blockBean.getId(), blockBean.getName());
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
        // replaced or removed blocks get new fragments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mData != null ? mData.size() : 0;
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Only swaps the list. The caller must call notifyDataSetChanged itself, as the presenter
     * does.
     */
    public void setData(List<NewsListEntity.BlockBean> data) {
        mData = data;
    }

    public List<NewsListEntity.BlockBean> getData() {
        return mData;
    }

}
