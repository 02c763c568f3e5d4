/*
 * Binds one recommended news row: title, fake hit count, an optional tag and a formatted publish
 * time. Only the first entry of data_tags is used, and its tag_type picks the look: 0 gives grey
 * text on the unhighlighted background, and any other value gives the global color on the
 * highlighted background. The tag view is hidden when the tag list is null or empty, or when the
 * first tag's name is empty.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tag_name)
    protected TextView tag;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.time)
    protected TextView time;

    public BaseRecommendHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // data is read without a null check, so callers must pass a non-null item.
        this.tvItemTitle.setText(data.getTitle());
        this.tvItemClicked.setText(data.getHits_fake());

        //可能没有标签信息
        if (data.getData_tags() != null && data.getData_tags().size() > 0 &&
                StringUtils.isNotEmpty(data.getData_tags().get(0).getTag_name())) {
            this.tag.setVisibility(View.VISIBLE);

            this.tag.setText(data.getData_tags().get(0).getTag_name());
            // For example, tag_type 0 gives public_color_9B9B9B, while tag_type 1 or 2 gives
            // public_global_color; the background below follows the same split.
            this.tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0
                    ? this.tag.getContext().getResources().getColor(R.color.public_color_9B9B9B)
                    : this.tag.getContext().getResources().getColor(R.color.public_global_color)
            );
            this.tag.setBackgroundResource(data.getData_tags().get(0).getTag_type() == 0
                    ? R.drawable.newstwo_tag_unhighlight
                    : R.drawable.newstwo_tag_highlight
            );
        } else {
            this.tag.setVisibility(View.GONE);
        }

        // create_at is handed unchanged to the shared date formatter.
        this.time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));
    }
}
