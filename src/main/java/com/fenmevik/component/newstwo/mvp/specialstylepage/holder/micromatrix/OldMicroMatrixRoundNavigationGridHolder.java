/*
 * Row holder that lays out a block's items in a three-column grid inside the row. The constructor
 * sets the grid once. setData replaces the adapter with one built over the block's items, where
 * each cell is drawn by OldMicroMatrixRoundNavigationGridItemHolder, and sends item taps to
 * NewsUtil together with the block.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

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

public class OldMicroMatrixRoundNavigationGridHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public OldMicroMatrixRoundNavigationGridHolder(View itemView) {
        super(itemView);
        // Three spans per row, fixed at construction so rebinding never adds another layout
        // manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // A new adapter per bind makes the grid show exactly the items of the block just bound.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                data.getItems(),
                R.layout.newstwo_holder_icotab_micro_matrix_grid_item
        ) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new OldMicroMatrixRoundNavigationGridItemHolder(v);
            }
        };
        // The tapped item p is passed on unchanged, along with the outer block, for NewsUtil to
        // dispatch.
        adapter.setOnItemClickListener(p -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, p, data);
        });
        recyclerView.setAdapter(adapter);
    }
}
