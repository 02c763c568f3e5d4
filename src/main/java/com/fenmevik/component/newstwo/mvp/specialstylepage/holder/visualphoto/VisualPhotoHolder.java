/*
 * Binds one picture news item: its image URL goes into the cover view through EasyGlide with a
 * square loading placeholder, and its title goes into the text view. A tap on the whole row hands
 * the item to NewsUtil.DispatchNewsDetail along with the dispatch service, which opens the detail
 * page.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visualphoto;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 图片新闻条目，点击进入详情
 */

public class VisualPhotoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    /**
     * Filled by VisualPhotoHolder$$ARouter$$Autowired.inject; until that runs it holds null, and
     * the click handler passes it on as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.iv_subject_cover)
    AppCompatImageView iv_visual;
    @BindView(R2.id.tv_title)
    AppCompatTextView tv_title;

    public VisualPhotoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {

        EasyGlide.loadImage(mContext, data.getImageURL(), iv_visual, R.drawable.square_loading);
        tv_title.setText(data.getTitle());

        // The listener is replaced on each bind, so a reused row always dispatches the item it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }
}
