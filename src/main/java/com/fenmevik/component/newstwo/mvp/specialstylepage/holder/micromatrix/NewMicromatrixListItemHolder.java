/*
 * Holder for one item in the horizontal micro-matrix list. setData fills the cover, title, read
 * count and tag-and-time text from an ItemsBean.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.coverImageView)
    ImageView coverImageView;

    @BindView(R2.id.titleTextView)
    TextView titleTextView;

    @BindView(R2.id.showNumTextView)
    TextView showNumTextView;

    @BindView(R2.id.timeTextView)
    TextView timeTextView;

    public NewMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(coverImageView.getContext(), data.getThumb(), coverImageView); //封面
        titleTextView.setText(data.getTitle()); // 标题
        // The count from getHits_fake() is joined with a fixed suffix by string concatenation; a
        // value of 1200 shows as "1200" followed by that suffix, and a null shows as "null" plus
        // the suffix.
        showNumTextView.setText(data.getHits_fake() + "阅"); // 阅读数
        timeTextView.setText(data.getTagAndPublishTimeWithLine()); // 标签和时间
        }
}
