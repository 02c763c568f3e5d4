/*
 * Shows a block's items as a two-column grid of VisualItemHolder cells inside one row of the outer
 * list. The constructor sets the grid layout once. Each setData call builds a new adapter over the
 * block's item list. A tap is forwarded to NewsUtil.DispatchNewsDetail with the injected dispatch
 * service, the tapped index and the whole block, so the helper can find the item itself.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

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
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class NewVisualHolder extends BaseViewHolder<NewsListEntity.BlockBean>{

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public NewVisualHolder(View itemView) {
        super(itemView);

        // Two columns: seven items fill four rows, the last holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        // A new adapter is built on each bind, so a reused row drops the items of the block it
        // showed before.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_visual_fragment_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType,int itemType) {
                return new VisualItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);

        // clickedIndex is the tapped item's index in the grid, not this holder's own position in the
        // outer list.
        baseRecyclerAdapter.setOnItemClickListener(clickedIndex -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickedIndex, data));
    }
}
