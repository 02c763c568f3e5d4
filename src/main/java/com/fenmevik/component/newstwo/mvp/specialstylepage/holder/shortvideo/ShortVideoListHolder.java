/*
 * Shows a block of short videos as a nested list. Each bind builds a new NewsAdapter over the
 * block's items, with one video item layout for every position, and sets it on the inner
 * RecyclerView.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视频item
 */
public class ShortVideoListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Replaced on every setData call, so it holds the adapter for the block that was bound last.
     */
    NewsAdapter<NewsListEntity.BlockBean.ItemsBean> adapter;

    public ShortVideoListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // Building a new adapter on each bind means a recycled holder never keeps the previous
        // block's items. bean.getItems() is passed straight in.
        adapter = new NewsAdapter<>(bean.getItems(), new MultiTypeSupport<NewsListEntity.BlockBean.ItemsBean>() {
            @Override
            public int getLayoutId(NewsListEntity.BlockBean.ItemsBean bean, int position) {
                // The same layout is used whatever the item or position, so the inner list has
                // only one view type.
                return R.layout.newstwo_holder_recommend_sub_holder_video;
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
