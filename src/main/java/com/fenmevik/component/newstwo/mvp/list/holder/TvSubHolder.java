/*
 * Shows a block's items as a two-column grid inside one list row. The constructor attaches a grid
 * layout manager once. Each bind builds a new adapter over the block's items, and that adapter
 * inflates tv_item_vod for every cell and wraps it in a VodHolder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class TvSubHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public TvSubHolder(View itemView) {
        super(itemView);
        // The span count of 2 gives two columns. The recyclerView field must already be bound when
        // the base constructor returns, because it is used right here.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);

        // A fresh adapter is built on each bind, so no cell state carries over when the holder is
        // reused for another block.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.tv_item_vod) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int i) {
                // Every cell gets a VodHolder whatever the viewType, so the grid has a single cell
                // layout.
                return new VodHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
