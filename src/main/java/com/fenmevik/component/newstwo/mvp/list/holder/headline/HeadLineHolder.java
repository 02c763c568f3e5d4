/*
 * Binds a headline block. The shared head from the base class is bound first, then the block's
 * items go into a vertical list of HeadlineItemHolder rows. A click on a row passes the row index
 * and the whole block to NewsUtil, which opens the news detail through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class HeadLineHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.newstwo_recycler_view)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * The layout manager and spacing are set once per holder, in the constructor. Rebinds only
     * swap the adapter, so decorations do not pile up when the holder is recycled.
     */
    public HeadLineHolder(View itemView) {
        super(itemView);

        // mContext comes from the base class, so it must already be set when super(itemView)
        // returns.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // A spacing decoration with the value 10 is added once.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(final NewsListEntity.BlockBean headLineDataEntity, int position) {
        // The common head is bound before this holder's own changes, so the visibility set on more
        // below is not undone by the base bind.
        super.setData(headLineDataEntity, position);

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(headLineDataEntity.getItems(), R.layout.newstwo_holder_headline_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int index) {
                return new HeadlineItemHolder(itemView);
            }
        };

        // The "more" entry in the shared head is made visible for every headline block.
        more.setVisibility(View.VISIBLE);

        adapter.setOnItemClickListener(index -> {
            // The index and the full block are passed, so the block's own item list decides which
            // story is opened.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, headLineDataEntity);
        });

        recyclerView.setAdapter(adapter);
    }

}
