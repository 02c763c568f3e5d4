/*
 * Shows a block's items as a grid under the common head. The constructor sets a four-column
 * GridLayoutManager once. Each setData fills the head through the base class, then builds a new
 * adapter that inflates one ServiceItemHolder per item. A tapped index is forwarded, with the
 * whole block, to NewsUtil through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 常用业务: the block's menu buttons in a four-column grid, each opening its item on click.
 */
public class ServiceHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.service_list)
    RecyclerView serviceList;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ServiceHolder(View itemView) {
        super(itemView);
        // Four columns in a vertical grid: for example, 10 items fill rows of 4, 4 and 2, so the
        // grid is three rows tall.
        serviceList.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_service_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int childViewType) {
                return new ServiceItemHolder(view);
            }
        };
        // The lambda captures this call's data, so clicks on a recycled holder always refer to its
        // latest block.
        adapter.setOnItemClickListener(index -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data));
        serviceList.setAdapter(adapter);
    }
}
