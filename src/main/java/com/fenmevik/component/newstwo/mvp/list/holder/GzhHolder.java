/*
 * Shows a news block as a three-column grid. The constructor sets up the grid layout once, and
 * each setData builds a fresh adapter over the block's items whose cells are BjnewsHolder views. A
 * cell tap sends that item to NewsUtil.DispatchNewsDetail through the autowired dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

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
import com.fenmevik.component.newstwo.mvp.governmentAffairs.holder.BjnewsHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class GzhHolder extends BaseHolderWithCommonHead {

  @BindView(R2.id.rv_fragmentVod)  RecyclerView rv_fragmentVod;
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  public GzhHolder(View view){
    super(view);
    // mContext is inherited from the base holder. The grid is set up here once, so each bind only
    // has to swap the adapter.
    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
    rv_fragmentVod.setLayoutManager(layoutManager);
  }
  @Override
  public void setData(NewsListEntity.BlockBean data, int position) {
    super.setData(data, position);
    BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.bjnews_holder_item) {

      @Override
      public BaseViewHolder createHolder(View v, int typeId, int position) {
        return new BjnewsHolder(v);
      }
    };
    // A new adapter replaces the previous one on every bind, so a recycled holder never shows the
    // old block's items.
    rv_fragmentVod.setAdapter(adapter);
    // itemPosition indexes data.getItems(), which is the same list the adapter was built from.
    adapter.setOnItemClickListener(itemPosition -> {
      NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data.getItems().get(itemPosition));
    });


  }

}
