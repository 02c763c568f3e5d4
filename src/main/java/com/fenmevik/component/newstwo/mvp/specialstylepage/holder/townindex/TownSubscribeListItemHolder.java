/*
 * Draws one grid cell of the full town list by putting the sub-entry's name into the bound text
 * view; taps are handled by the parent list holder through its adapter listener.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * 乡镇栏目-全部列表item
 */
public class TownSubscribeListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {

    @BindView(R2.id.name)
    public AppCompatTextView name;

    public TownSubscribeListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {
        name.setText(data.getName());
    }

}
