/*
 * Binds one small matrix item as a circular thumbnail. On tap it passes the item to
 * NewsUtil.DispatchNewsDetail together with the dispatch service that the companion ARouter
 * injector in this package sets.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class MicroMatrixXSHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    ImageView imageView;

    /**
     * Package-private so the same-package injector can assign it; it holds null until that
     * injection runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MicroMatrixXSHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data,int position) {
        EasyGlide.loadCircleImage(mContext,data.getThumb(),imageView);
        // Replaced on each bind, so a recycled holder opens the item it currently shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data));
    }
}
