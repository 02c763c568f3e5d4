/*
 * Shows a block's items as an auto-playing carousel in one list row. Each bind installs a new hint
 * view and a new BannerLoopAdapter over the block's items. It then wires clicks to NewsUtil and
 * sets the timing. For a single item, swiping is blocked and playback paused; otherwise touches
 * pass through to the pager.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jude.rollviewpager.RollPagerView;

public class BannerHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.roll_view_pager)
    RollPagerView rollPagerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean item, int layoutPosition) {
        super.setData(item, layoutPosition);
        // The hint view receives the same item list as the adapter, along with two resource
        // colours. It is rebuilt on each bind so it matches the new block.
        rollPagerView.setHintView(new NewsBannerHintView(itemView.getContext(),item.getItems(),
                itemView.getContext().getResources().getColor(R.color.news_colorPrimary),
                itemView.getContext().getResources().getColor(R.color.news_white)));
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView,item.getItems()));
        // The tapped page index is passed together with the whole block, so NewsUtil receives both
        // the position and the list it indexes.
        rollPagerView.setOnItemClickListener(itemPosition ->NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,itemPosition,item));
        // Pages advance every 5000 ms, and each transition animates for 800 ms.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
        // a single banner neither scrolls by touch nor plays automatically
        if (item.getItems().size() == 1){
            // Returning true consumes every touch, so the pager cannot be swiped; pause stops the
            // automatic advance.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> true);
            rollPagerView.pause();
        }else {rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> false);}
    }
}
