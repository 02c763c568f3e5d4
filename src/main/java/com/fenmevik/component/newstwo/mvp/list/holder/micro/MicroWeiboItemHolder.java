/*
 * Binds one sub-block with the same head, logo and name as the WeChat holder, but shows its items
 * in a BulletinView through a WeiBoAdapter instead of a nested list. A tap on a bulletin entry
 * looks up the item at the reported position in the sub-block's items and opens its detail page
 * through the ARouter-injected dispatch service. A tap on the logo opens the sub-block's news list
 * through NewsUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeiboItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {

    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;
    @BindView(R2.id.micro_head)
    AppCompatTextView head;
    @BindView(R2.id.micro_cover)
    AppCompatImageView cover;
    @BindView(R2.id.micro_title)
    AppCompatTextView title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MicroWeiboItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data,int position) {
        head.setVisibility(data.isHasHead() ? View.VISIBLE : View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        title.setText(TextUtils.isEmpty(data.getName())?"":data.getName());

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.IntentNewsListActivity(data.getId(),data.getName());
            }
        });

        // A new adapter is built on each bind from the current items, so a recycled holder shows
        // the new sub-block's entries.
        WeiBoAdapter adapter = new WeiBoAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(adapter);

        // The listener is replaced on every bind, so the position indexes into the current data's
        // items.
        bulletinView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                // The position must be a valid index into getItems(); it is read from the same
                // list the adapter was built from.
                NewsListEntity.BlockBean.SubblockBean.ItemsBean itemsBean = data.getItems().get(position);
                dispatchNewsDetailService.startNewsDetailActivity(itemsBean.getType(),""+itemsBean.getId(),itemsBean.getRedirect_url(),itemsBean.getTitle());
            }
        });
    }
}
