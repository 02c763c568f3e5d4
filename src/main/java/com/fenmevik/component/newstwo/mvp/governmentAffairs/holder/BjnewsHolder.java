/*
 * Binds one item to a grid cell. It loads the item's thumbnail into the icon with Glide and sets
 * the title. A click on the content area passes the item, together with the dispatch service, to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class BjnewsHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    /**
     * This field is read when the content area is clicked, not when the item is bound, so a click
     * uses whatever the field holds at that moment.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_icon)
    ImageView iv_icon;
    @BindView(R2.id.ll_content)
    LinearLayout ll_content;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    public BjnewsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        Glide.with(iv_icon.getContext()).load(data.getThumb()).into(iv_icon);
        tv_title.setText(data.getTitle());
        // Each bind replaces the listener, so a recycled holder dispatches the item it was most
        // recently bound to, not an earlier one.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }

}
