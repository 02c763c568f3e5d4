/*
 * Shows one news block as a common head followed by a horizontal row of live items. The layout
 * manager is set once in the constructor. Each setData fills the head through the base class, then
 * swaps in a new adapter of LiveItemHolder cells over the block's items.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.list.holder.liveitem.LiveItemHolder;

/**
 * 直播横向: the block's live items in one horizontal row; each item opens itself on click.
 */
public class HorizatonLiveListHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.live_horizaton_list)
    RecyclerView liveList;

    public HorizatonLiveListHolder(View itemView) {
        super(itemView);
        // Needs liveList and mContext to be set by the time super returns, otherwise this call
        // hits a null field.
        liveList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // No item click listener is attached to this adapter, so any reaction to a tap has to come
        // from LiveItemHolder itself.
        liveList.setAdapter(new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_live_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int childViewType) {
                return new LiveItemHolder(view);
            }
        });
    }
}
