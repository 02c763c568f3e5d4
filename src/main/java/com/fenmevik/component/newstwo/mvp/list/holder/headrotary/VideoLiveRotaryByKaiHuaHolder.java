/*
 * Binds a block of live-video items into a rotating bulletin using VideoLiveRotaryAdapter. Tapping
 * a bulletin opens the item at that index through NewsUtil and the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class VideoLiveRotaryByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public VideoLiveRotaryByKaiHuaHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // A new adapter is made on every bind from the block's items. Unlike HeadRotaryHolder, no
        // common head or title is bound.
        VideoLiveRotaryAdapter adapter = new VideoLiveRotaryAdapter(bulletinView.getContext(), data.getItems());
        //必须调用;
        bulletinView.setAdapter(adapter);
        bulletinView.setOnBulletinItemClickListener(index -> {
            // The index is looked up in the same item list given to the adapter. The dispatch
            // service is injected by ARouter, not bound from views.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data.getItems().get(index));
        });

    }

}
