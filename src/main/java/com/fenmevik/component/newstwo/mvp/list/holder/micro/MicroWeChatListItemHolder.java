/*
 * Shows one text-only entry of a sub-block: its author and title. On tap it asks the
 * ARouter-injected dispatch service to open the detail page with the item's type, id, redirect URL
 * and title.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * @Description 无图 item Holder
 */
public class MicroWeChatListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean.ItemsBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.subTitle)
    public AppCompatTextView author;

    @BindView(R2.id.newsTitle)
    public AppCompatTextView title;


    public MicroWeChatListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean.ItemsBean data,int position) {

        author.setText(data.getAuthor_name());
        // Set visible on each bind, so the author line shows for every item this holder displays.
        author.setVisibility(View.VISIBLE);
        title.setText(data.getTitle());

        // The id is made a string by joining it to "", so an id of 42 is passed as "42".
        itemView.setOnClickListener(v ->dispatchNewsDetailService.startNewsDetailActivity(data.getType(),""+data.getId(),data.getRedirect_url(),data.getTitle()));
    }
}
