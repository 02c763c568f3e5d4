/*
 * Shows a TipAndHot's items as a vertical nested list. The constructor gives the bound
 * RecyclerView a LinearLayoutManager once. Each setData builds a fresh BaseRecyclerAdapter that
 * inflates fact_item_myfactlist rows into MyFactWithHotListItemHolder, then sends item clicks to
 * the report list page.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;

public class MyFactListWithHotListHolder extends BaseViewHolder<TipAndHot>{
    @BindView(R2.id.rv_news_list)
    RecyclerView recyclerView;

    public MyFactListWithHotListHolder(View itemView) {
        super(itemView);

        // recyclerView is used right after super(itemView), so the base constructor must already
        // have bound the views and set mContext; otherwise this throws NullPointerException.
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setData(TipAndHot data, int position) {
        // A new adapter on every bind means all rows are rebuilt each time this holder is reused.
        // viewType and layoutId are ignored, so every row gets the same holder type.
        BaseRecyclerAdapter<Tip> adapter =  new BaseRecyclerAdapter<Tip>(data.getItems(),R.layout.fact_item_myfactlist) {

            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new MyFactWithHotListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the inner item list. The Tip's id at that index is sent as the
                // FactDetailActivityId int extra, read from the data captured by this bind.
                ARouter.getInstance().build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", data.getItems().get(position).getId())
                        .navigation();
            }
        });
    }
}
