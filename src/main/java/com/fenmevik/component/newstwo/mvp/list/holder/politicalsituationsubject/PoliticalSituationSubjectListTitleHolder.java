/*
 * Fills the common head through the base class, then loads the block's cover image into a single
 * ImageView with EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 时政的专题列表头部: the topic's common head and cover above its news rows.
 */
public class PoliticalSituationSubjectListTitleHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.iv_subject_cover)
    ImageView cover;

    public PoliticalSituationSubjectListTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // Runs after super.setData, so on every rebind the head and the cover are set from the
        // same block, replacing what a recycled holder showed before.
        EasyGlide.loadImage(mContext, data.getCover(), cover);
    }
}
