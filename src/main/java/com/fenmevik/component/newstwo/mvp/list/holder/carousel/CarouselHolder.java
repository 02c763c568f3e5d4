/*
 * Shows a block's topics as a banner carousel beneath the common head and sends a tapped topic to
 * the detail dispatcher. The parent sets up the head first, and then the title text is overwritten
 * with a fixed label.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.CarouselViewHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.carouselView)
    MZBannerView carouselView;
    /**
     * This class never assigns the field; it is filled by ARouter's Autowired injection by path.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;



    public CarouselHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        LinkedList<NewsListEntity.BlockBean.TopicsBean> datas = data.getTopics();
        // The topic is looked up at tap time, from the block's current topic list, by the clicked
        // index.
        carouselView.setBannerPageClickListener((view, clickedIndex) -> {

            NewsListEntity.BlockBean.TopicsBean bean = data.getTopics().get(clickedIndex);
            NewsUtil.DispatchNewsDetailByTopic(dispatchNewsDetailService, bean);

        });
        carouselView.setIndicatorVisible(false);
        // Pages advance every 4000 ms, and the dot indicator is hidden.
        carouselView.setDelayedTime(4000);
        carouselView.setPages(datas, () -> new CarouselViewHolder());
        // This runs after super.setData, so the fixed label replaces the block name, but the
        // title's visibility still follows title_app_display.
        this.name.setText("专题");
    }
}
