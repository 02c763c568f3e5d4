/*
 * Binds one recommended item shown as a single large image, after the base recommend holder fills
 * the shared fields. The large image loads from getImageURL, and the video badge shows when
 * has_video is 1. The container bound to cl is visible only when the thumb is non-empty, and a row
 * tap opens the detail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {

    /**
     * This field is null unless ARouter injection runs for this holder; the click handler passes
     * it on as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    @BindView(R2.id.iv_radio_news)
    ImageView icoVideoStart;
    @BindView(R2.id.cl)
    RelativeLayout relativeLayout;

    public RecommendOneLargeImageItemHolder(View v) {
        super(v);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, final int position) {
        super.setData(data, position);
        EasyGlide.loadImage(mContext, data.getImageURL(), ivRecommendOneLarge);
        // Replaced on each bind, so the listener captures this item rather than one from before
        // recycling.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
        });
        icoVideoStart.setVisibility(data.getHas_video()==1? View.VISIBLE : View.GONE);
        relativeLayout.setVisibility(StringUtils.isEmpty(data.getThumb()) ? View.GONE:View.VISIBLE);

    }
}
