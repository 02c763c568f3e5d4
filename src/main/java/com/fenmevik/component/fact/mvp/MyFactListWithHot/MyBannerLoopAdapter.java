/*
 * Feeds a RollPagerView banner with one page per Tip. LoopPagerAdapter handles the endless
 * wrap-around and works from getRealCount, so a banner of tips loops over list positions. Each
 * page inflates the shared roll-pager layout, loads the tip's thumbnail through EasyGlide and
 * hides the layout's status label.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Description：通用无限轮播RollPagerViewAdapter
 */

public class MyBannerLoopAdapter extends LoopPagerAdapter {
    /**
     * The caller's list is kept by reference, so getView and getRealCount always read its current
     * contents.
     */
    private List<Tip> adsList;

    public MyBannerLoopAdapter(RollPagerView viewPager, List<Tip> list) {
        super(viewPager);
        this.adsList = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each page gets a freshly inflated view. Passing attachToRoot false leaves attaching the
        // view to the container to the base adapter.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fact_rollpagerview, container, false);
        ImageView imageView = view.findViewById(R.id.iv_rpv);
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getThumb(), imageView);
        TextView tv_status = view.findViewById(R.id.tv_status);
        tv_status.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }
}
