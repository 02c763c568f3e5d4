/*
 * Holder for a single list item that shows an item's title and author name. Tapping the row
 * dispatches the item's detail page through NewsUtil using the holder's dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class OldMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.title)
    public AppCompatTextView title;

    @BindView(R2.id.author_name)
    public AppCompatTextView author;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        author.setText(data.getAuthor_name());
        title.setText(data.getTitle());
        // The listener is replaced on every bind and captures this bind's data, so a recycled row
        // opens the item it currently shows. Only the item is passed here, not a parent block as
        // in the grid and horizontal holders.
        itemView.setOnClickListener(v ->
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data)
        );
    }
}
