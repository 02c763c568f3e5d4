/*
 * Binds a rotating bulletin block. The base class binds the common head first, then the block's
 * name and logo are filled in. The block's items go into a HeadRotaryAdapter on the BulletinView.
 * A tap on a bulletin looks up the item at that index in the same block and opens it through
 * NewsUtil with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

public class HeadRotaryHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;

    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.title)
    TextView title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HeadRotaryHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The base head is bound first, then title and logo are filled from the same block.
        super.setData(data, position);

        title.setText(data.getName());
        EasyGlide.loadImage(mContext, data.getLogo(), logo);
        // A new adapter is built on every bind from this block's item list, and it replaces any
        // earlier one on the bulletin view.
        HeadRotaryAdapter headRotaryAdapter = new HeadRotaryAdapter(bulletinView.getContext(), data.getItems());
        //必须调用;
        bulletinView.setAdapter(headRotaryAdapter);
        bulletinView.setOnBulletinItemClickListener(index -> {
            // The tapped index is resolved against data.getItems(), the same list given to the
            // adapter, so both must stay in step.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data.getItems().get(index));
        });

    }

}
