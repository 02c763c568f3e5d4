/*
 * Binds one sub-block: an optional head label, its logo and name, and a vertical nested list of
 * its items drawn by MicroWeChatListItemHolder rows. Each bind builds a new layout manager and
 * adapter over the sub-block's items, so the nested list follows the current data. Tapping the
 * logo opens the sub-block's own news list through NewsUtil, using its id and name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeChatItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {


    @BindView(R2.id.micro_head)
    AppCompatTextView head;
    @BindView(R2.id.micro_cover)
    AppCompatImageView cover;
    @BindView(R2.id.micro_title)
    AppCompatTextView title;
    @BindView(R2.id.weChat_news_list)
    RecyclerView recyclerView;

    public MicroWeChatItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data,int position) {
        // GONE removes the head's space in the layout rather than only hiding it.
        head.setVisibility(data.isHasHead() ? View.VISIBLE : View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        // A null or empty name is shown as an empty string.
        title.setText(TextUtils.isEmpty(data.getName())?"":data.getName());

        // The manager and adapter are rebuilt on every bind, because a recycled holder is bound
        // again with another sub-block.
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean.ItemsBean>(
                data.getItems(), R.layout.newstwo_old_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new MicroWeChatListItemHolder(itemView);
            }
        };

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener captures data from this bind, so the tap uses the
                // sub-block currently shown.
                NewsUtil.IntentNewsListActivity(data.getId(),data.getName());
            }
        });

        recyclerView.setAdapter(adapter);
    }
}
