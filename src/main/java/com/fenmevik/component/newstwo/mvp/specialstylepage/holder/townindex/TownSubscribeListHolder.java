/*
 * Renders a block as a titled two-column grid of its sub-entries and routes a tap on an entry to
 * one of two destinations. The constructor sets up the grid once, and setData then builds a fresh
 * adapter over the block's subblock list, with TownSubscribeListItemHolder drawing each cell. The
 * same setData call installs a click listener that looks up the tapped entry by index in that same
 * list. Entries whose type, prefixed with "BLOCK", matches either complex town type open the town
 * index detail route with the entry's id and name; all other entries go through
 * NewsUtil.IntentNewsListActivity.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

/**
 * 乡镇栏目-全部列表
 */
public class TownSubscribeListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {


    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R2.id.title)
    TextView title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public TownSubscribeListHolder(View itemView) {
        super(itemView);
        // Two columns per row, set once per holder; holders are reused, and only the adapter
        // changes on each call to setData.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The title text is fixed and always made visible, whatever the bound block contains.
        title.setText("其他乡镇");
        title.setVisibility(View.VISIBLE);
        // A new adapter is built on every bind, so the grid never keeps cells from a block bound
        // earlier to this reused holder.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(data.getSubblock(), R.layout.newstwo_holder_town_subscribe_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new TownSubscribeListItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(clickedIndex -> {
            // The raw type gets "BLOCK" put in front before it is compared, so a type of X is
            // checked as "BLOCKX" against both complex type constants.
            if(("BLOCK"+data.getSubblock().get(clickedIndex).getType()).equals(BlockType.TOWN_INDEX_ITEM_COMPLEX_TYPE) ||
                    ("BLOCK"+data.getSubblock().get(clickedIndex).getType()).equals(BlockType.TOWN_INDEX_ITEM_COMPLEX_TYPE2)) {
                ARouter.getInstance().build("/news/news_town_index_detail_activity")
                        .withString("id", data.getSubblock().get(clickedIndex).getId())
                        .withString("name", data.getSubblock().get(clickedIndex).getName())
                        .navigation();
            }else {
                NewsUtil.IntentNewsListActivity(data.getSubblock().get(clickedIndex).getId(),data.getSubblock().get(clickedIndex).getName());
            }
        });
    }
}
