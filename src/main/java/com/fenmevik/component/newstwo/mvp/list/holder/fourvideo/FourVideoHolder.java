/*
 * Shows a block's items as a two-column video grid under the common head. The grid layout is set
 * once in the constructor, and each bind builds a fresh adapter over the block's items, using the
 * sub-item layout and FourVideoItemHolder. A tap passes the tapped index together with the whole
 * block to the shared detail dispatcher.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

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

public class FourVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.four_video_list)
    RecyclerView fourVideoList;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public FourVideoHolder(View itemView) {
        super(itemView);

        // This reads mContext, so it must already be set when super(itemView) returns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        fourVideoList.setLayoutManager(layoutManager);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // A new adapter is built and attached on every bind, replacing the one from the previously
        // bound block.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_four_videos_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int childViewType) {
                return new FourVideoItemHolder(view);
            }
        };

        adapter.setOnItemClickListener((index) -> {
            // The dispatcher receives the whole block, not a single item, along with the tapped
            // index.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data);
        });

        fourVideoList.setAdapter(adapter);
    }
}
