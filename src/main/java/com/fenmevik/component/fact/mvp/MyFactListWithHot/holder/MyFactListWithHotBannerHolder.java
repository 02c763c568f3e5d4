/*
 * Binds one TipAndHot into an auto-playing RollPagerView banner. setData builds a hint view and a
 * loop adapter over the same item list, sends page clicks to NewsUtil with the injected dispatch
 * service, and sets timing and touch handling. dispatchNewsDetailService is read only inside the
 * click listener, so it must be injected before the first banner click.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyBannerLoopAdapter;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotBannerHintView;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.NewsUtil;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jude.rollviewpager.RollPagerView;

public class MyFactListWithHotBannerHolder extends BaseViewHolder<TipAndHot>{

    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MyFactListWithHotBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TipAndHot data, int position) {
        // The hint view receives the item list plus the primary and white colors, resolved from
        // this item view's resources.
        rollPagerView.setHintView(new MyFactListWithHotBannerHintView(itemView.getContext(), data.getItems(), itemView.getContext().getResources().getColor(R.color.common_colorPrimary), itemView.getContext().getResources().getColor(R.color.public_white)));

        rollPagerView.setAdapter(new MyBannerLoopAdapter(rollPagerView, data.getItems()));

        // position1 is the clicked page index. It is passed together with the whole TipAndHot, not
        // with a single item.
        rollPagerView.setOnItemClickListener((position1) -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,  position1, data);
        });


        // 5000 ms between pages and 800 ms per page transition.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);


        // 只有一条时禁止滑动并停止轮播
        if (data.getItems().size() == 1) {
            // Returning true consumes every touch, so a single-item banner cannot be dragged.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> true);

            rollPagerView.pause();
        } else {
            // Returning false restores normal swiping. This is needed because holders are reused,
            // and one that last showed a single item would otherwise keep the blocking listener.
            // An empty list also takes this branch.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> false);
        }
    }
}
