/*
 * Renders a block as a two-column grid of recommended sub-entries, each with a cover and a name,
 * spaced so the columns keep apart from the edges and from each other. The constructor sets the
 * grid and adds the spacing decoration once, and setData replaces the adapter on each bind. Taps
 * are routed the same way as in the full town list: a "BLOCK"-prefixed type that matches either
 * complex town type opens the town index detail route with id and name, and any other type opens a
 * news list through NewsUtil.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.mvp.list.config.BlockType;

/**
 * 乡镇栏目-推荐列表
 */
public class TownSubscribeRecommandListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {


    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;

    public TownSubscribeRecommandListHolder(View itemView) {
        super(itemView);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
        // Called only from the constructor; adding the decoration on every bind would stack
        // another set of offsets each time.
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(data.getSubblock(), R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new TownSubscribeRecommandListItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(clickedIndex -> {
            if(("BLOCK"+data.getSubblock().get(clickedIndex).getType()).equals(BlockType.TOWN_INDEX_ITEM_COMPLEX_TYPE) ||
                    ("BLOCK"+data.getSubblock().get(clickedIndex).getType()).equals(BlockType.TOWN_INDEX_ITEM_COMPLEX_TYPE2)) {
                // The tapped entry is read by index from the same subblock list the adapter was
                // built from.
                NewsListEntity.BlockBean.SubblockBean subblockBean = data.getSubblock().get(clickedIndex);
                ARouter.getInstance().build("/news/news_town_index_detail_activity")
                        .withString("id", subblockBean.getId())
                        .withString("name", subblockBean.getName())
                        .navigation();
            }else {
                NewsUtil.IntentNewsListActivity(data.getSubblock().get(clickedIndex).getId(),data.getSubblock().get(clickedIndex).getName());
            }
        });
    }



    /**
     * recycleview的设置item的间距
     */
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // getChildAdapterPosition returns -1 (NO_POSITION) for a view without an adapter
                // position, and returning then keeps the offsets set by super.
                int pos = parent.getChildAdapterPosition(view);
                if (pos < 0) {
                    return;
                }
                // With no span lookup set, even positions fall in the left column and odd ones in
                // the right. Position 0 gets 12dp outside and 6dp inside, position 1 gets 6dp
                // inside and 12dp outside, so the gap between cells is 12dp and each screen edge
                // also gets 12dp.
                if(pos%2==0){
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(),12f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(),6f);
                }else{
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(),6f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(),12f);
                }
            }
        });
    }
}
