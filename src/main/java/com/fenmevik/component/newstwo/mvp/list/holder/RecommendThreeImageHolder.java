/*
 * Binds a recommended news row that shows three pictures. The base holder fills the shared parts
 * of the row first. Each of the three image views then loads its own URL from the item. Tapping
 * the row hands the bound item and the dispatch service to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendThreeImageHolder extends BaseRecommendHolder {

    @BindView(R2.id.iv_three_images_1)
    ImageView ivThreeImages1;
    @BindView(R2.id.iv_three_images_2)
    ImageView ivThreeImages2;
    @BindView(R2.id.iv_three_images_3)
    ImageView ivThreeImages3;

    /**
     * The annotation names an ARouter service path. The field is read only inside the click
     * listener, so its value is taken when the row is tapped, not when it is bound.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int layoutPosition) {
        // The base setData runs first so the shared fields of the row are filled before the images
        // load; mContext, used below, is not set in this class.
        super.setData(bean, layoutPosition);
        // TextUtils.isEmpty is true for both null and "", so a null URL such as a missing
        // getExt_image_1() reaches the loader as "" rather than null.
        EasyGlide.loadImage(mContext,TextUtils.isEmpty(bean.getExt_image_1()) ? "" : bean.getExt_image_1(),ivThreeImages1);
        EasyGlide.loadImage(mContext,TextUtils.isEmpty(bean.getExt_image_2()) ? "" : bean.getExt_image_2(),ivThreeImages2);
        EasyGlide.loadImage(mContext,TextUtils.isEmpty(bean.getExt_image_3()) ? "" : bean.getExt_image_3(),ivThreeImages3);
        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // always dispatches the item it now shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean ));

    }
}
