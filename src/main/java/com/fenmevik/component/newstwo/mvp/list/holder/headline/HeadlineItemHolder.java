/*
 * Fills one headline row with the title, the hit count, a line combining tag and publish time, and
 * an optional bordered tag.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {



    @BindView(R2.id.headLineItemTag)
    TextViewBorder headLineItemTag;
    @BindView(R2.id.headLineTimeAndSource)
    TextView headLineTimeAndSource;
    @BindView(R2.id.headLineItemClicked)
    TextView headLineItemClicked;
    @BindView(R2.id.headLineItemTitle)
    TextView headLineItemTitle;

    public HeadlineItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean headlineSubEntity, int position) {

        headLineItemTitle.setText(headlineSubEntity.getTitle());
        headLineItemClicked.setText(headlineSubEntity.getHits_fake());

        // The variant with a line separator fills the time-and-source text.
        headLineTimeAndSource.setText(headlineSubEntity.getTagAndPublishTimeWithLine());


        // The shorter form, built with the argument 15, decides the bordered tag. An empty result
        // hides the tag, and otherwise the same string is shown in it. Both setData branches set
        // the visibility, so a recycled row never keeps a stale state.
        if (headlineSubEntity.getTagAndPublishTime(15).isEmpty()) {

            headLineItemTag.setVisibility(View.GONE);
        } else {
            headLineItemTag.setVisibility(View.VISIBLE);
            headLineItemTag.setText(headlineSubEntity.getTagAndPublishTime(15));
        }

    }
}
