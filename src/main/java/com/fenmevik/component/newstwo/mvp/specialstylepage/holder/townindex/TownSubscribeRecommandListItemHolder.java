/*
 * Draws one cell of the recommended town grid: EasyGlide loads the sub-entry's cover URL into the
 * rounded image view, and the name goes into the text view. Taps are not handled here but by the
 * parent holder's adapter listener, which works from the cell's index.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 乡镇栏目-推荐列表item
 */
public class TownSubscribeRecommandListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {

    @BindView(R2.id.cover)
    public QMUIRadiusImageView cover;

    @BindView(R2.id.name)
    public AppCompatTextView name;

    public TownSubscribeRecommandListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {
        EasyGlide.loadImage(mContext,data.getCover(),cover);
        name.setText(data.getName());
    }

}
