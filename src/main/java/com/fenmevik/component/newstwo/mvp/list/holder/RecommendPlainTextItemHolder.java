/*
 * Text-only recommend row: the parent fills title, hits, tag and time, and this holder adds a
 * click that opens the item's detail page through an injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * Recommend item with text only: title, hits, tag and time.
 */
public class RecommendPlainTextItemHolder extends BaseRecommendHolder {

    /**
     * Filled only when ARouter injection runs for this holder; the constructor shown here does not
     * start that injection.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendPlainTextItemHolder(View v) {
        super(v);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);
        // Set again on every bind, so a recycled row's click captures the item bound last.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data));
    }
}
