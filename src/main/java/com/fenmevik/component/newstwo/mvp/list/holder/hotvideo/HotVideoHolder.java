/*
 * Shows one news block as a common head above a horizontally scrolling row of videos. The
 * constructor sets the row's layout manager once. Each setData first lets the base class fill the
 * head, then builds a new adapter over the block's items using FourVideoItemHolder cells on the
 * four-videos sub layout. A tapped index is sent, with the whole block, to NewsUtil through the
 * injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.list.holder.fourvideo.FourVideoItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 热点视频: the block's videos in one horizontal row, each opening its detail page on click.
 */
public class HotVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.hot_video_list)
    RecyclerView hotVideoList;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HotVideoHolder(View itemView) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        hotVideoList.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Fills the common head before the list, so the head and the videos always come from the
        // same block.
        super.setData(data, position);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_four_videos_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int childViewType) {
                return new FourVideoItemHolder(view);
            }
        };
        // This class never assigns dispatchNewsDetailService itself, so taps depend on it having
        // been injected beforehand.
        adapter.setOnItemClickListener(index -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data));
        hotVideoList.setAdapter(adapter);
    }
}
