/*
 * Binds an item to a single image view and sends its click through point tracking and NewsUtil
 * navigation, with ARouter supplying the dispatch and point services. The route depends only on
 * whether redirect_url is empty, not on the item's type, and the link route is tagged
 * BlockType.ReadPaper2.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

/**
 * Image-only paper item; a click records a read and then opens the item's link, or its detail
 * page when it has none.
 */
public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    ImageView imageView;

    /**
     * Stays null until ARouter injection runs for this holder. Both click routes pass it to
     * NewsUtil as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Only the thumbnail is shown; this holder puts the item's title on no view.
        EasyGlide.loadImage(imageView.getContext(),data.getThumb(),imageView);
        // A new listener on each bind keeps a recycled row tied to the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing point service only skips tracking, and the click still navigates.
                if(pointService!=null){
                    pointService.track(PointBehavior.ReadPaper,data.getId());
                }
                // The id must parse as an int, or NumberFormatException stops the click.
                if (!TextUtils.isEmpty(data.getRedirect_url())) {
                    // TextUtils.isEmpty treats null and "" the same way, so both send the click to
                    // the detail branch below.
                    NewsUtil.JustGoLink(dispatchNewsDetailService,BlockType.ReadPaper2,Integer.valueOf(data.getId()),data.getRedirect_url());
                } else {
                    // The whole item is passed here, not just its id.
                    NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
                }
            }
        });
    }



}
