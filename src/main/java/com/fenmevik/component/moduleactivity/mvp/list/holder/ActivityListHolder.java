/*
 * Shows one activity row: setData loads the item's thumbnail into the image view and writes its
 * title, while the button is only bound here and given no behavior.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 活动列表项:图片、标题和按钮
 */
public class ActivityListHolder extends BaseViewHolder<ActivityEntity> {
    /**
     * R2 ids are used in annotations because this module's R ids are not compile-time constants.
     */
    @BindView(R2.id.iv_activity)
    AppCompatImageView ivActivity;
    @BindView(R2.id.tv_activity_title)
    AppCompatTextView tvTitle;
    /**
     * Public, so it can be reached from outside the holder, for example to attach a listener.
     */
    @BindView(R2.id.btn)
    public View btn;

    public ActivityListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ActivityEntity data, int position) {
        EasyGlide.loadImage(mContext, data.getThumb(), ivActivity);
        tvTitle.setText(data.getTitle());
    }
}
