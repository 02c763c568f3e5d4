/*
 * Fills one grid cell: it styles the name view through UISettingStyleUtilsMid, loads the thumb
 * into the icon with EasyGlide and sets the title as the name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.UISettingStyleUtilsMid;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One menu button: icon and name, the name coloured by the middle-area style.
 */
public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.service_icon)
    ImageView icon;
    @BindView(R2.id.service_name)
    TextView name;

    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Styling runs on every bind rather than once in the constructor, so each recycled cell is
        // restyled before its text changes.
        UISettingStyleUtilsMid.setMiddleStyle(name, null, "ServiceItemHolder");
        EasyGlide.loadImage(mContext, data.getThumb(), icon);
        name.setText(data.getTitle());
    }
}
