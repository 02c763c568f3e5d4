/*
 * Binds one recommended news item laid out with a thumbnail beside the text, after the base
 * recommend holder binds the common fields. The thumbnail container is hidden when the item has no
 * thumb, and a video badge shows when has_video is 1. Tapping the row opens the item's detail
 * through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendLeftImageItemHolder extends BaseRecommendHolder {
    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_radio_news)
    ImageView icoVideoStart;
    @BindView(R2.id.cl)
    ConstraintLayout constraintLayout;

    public RecommendLeftImageItemHolder(View v) {
        super(v);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);
        EasyGlide.loadImage(mContext,data.getThumb(), ivLeftImage);
        constraintLayout.setVisibility(StringUtils.isEmpty(data.getThumb())? View.GONE : View.VISIBLE);
        icoVideoStart.setVisibility(data.getHas_video()==1? View.VISIBLE : View.GONE);
        // Set on each bind so the listener captures the current item, not one from before the
        // holder was recycled.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
        });
    }
}
