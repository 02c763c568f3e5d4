/*
 * Shows one news block as a horizontally scrolling strip of covers. The constructor sets the
 * layout manager once. Every setData then builds a fresh adapter over the block's items, with a
 * GovAffairItemStripHolder for each cell. A tapped cell's index is passed, together with the
 * block, to NewsUtil through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.v7.widget.LinearLayoutManager;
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
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 政务2: the block's covers in one horizontal strip, each opening its item on click.
 */
public class GovAffairStripHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairStripHolder(View itemView) {
        super(itemView);
        // Runs straight after super, so it relies on the base constructor having already bound
        // recyclerView and set mContext.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_government_affairs_strip_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int childViewType) {
                return new GovAffairItemStripHolder(view);
            }
        };
        // The lambda captures this call's data, so a recycled holder always dispatches against the
        // block it was last bound to.
        adapter.setOnItemClickListener(index -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data));
        recyclerView.setAdapter(adapter);
    }
}
