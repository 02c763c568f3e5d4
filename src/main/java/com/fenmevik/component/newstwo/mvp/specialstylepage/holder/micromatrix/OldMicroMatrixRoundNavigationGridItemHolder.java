/*
 * Grid cell holder that loads an item's thumbnail into the logo view with EasyGlide and shows the
 * item's title beneath it. OldMicroMatrixRoundNavigationGridHolder's inner adapter creates it for
 * each cell.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class OldMicroMatrixRoundNavigationGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.logo)
    public ImageView logo;

    @BindView(R2.id.title)
    public AppCompatTextView title;


    public OldMicroMatrixRoundNavigationGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext,data.getThumb(),logo);
        // A null title shows as empty text, because TextView treats null as an empty string.
        title.setText(data.getTitle());
    }
}
