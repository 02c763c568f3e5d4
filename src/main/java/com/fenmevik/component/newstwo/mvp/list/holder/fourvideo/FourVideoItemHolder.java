/*
 * Binds one tile of the video grid: cover image, fake hit count, title, a tag-and-time line and an
 * optional duration badge. The duration view is hidden when the item has no duration; otherwise it
 * shows the item's formatted duration string.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class FourVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_four_video)
    ImageView ivFourVideo;
    @BindView(R2.id.tv_four_video_item_clicked)
    TextView tvFourVideoItemClicked;
    @BindView(R2.id.tv_four_video_length)
    TextView tvFourVideoLength;
    @BindView(R2.id.tv_four_video_title)
    TextView tvFourVideoTitle;
    @BindView(R2.id.tv_four_video_item_city)
    TextView tvFourVideoItemCity;

    public FourVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {


        // data is read without a null check, so it must be non-null.
        this.tvFourVideoItemClicked.setText(data.getHits_fake());
        this.tvFourVideoTitle.setText(data.getTitle());
        // When the combined line is null, the city view is left untouched and keeps whatever text
        // it had before.
        if (data.getTagAndPublishTimeWithLine() != null) {
            tvFourVideoItemCity.setText(data.getTagAndPublishTimeWithLine());
        }

        if (!data.hasDuration()) {
            this.tvFourVideoLength.setVisibility(View.GONE);
        } else {
            this.tvFourVideoLength.setVisibility(View.VISIBLE);
            this.tvFourVideoLength.setText(data.getDurationString());
        }

        // The cover is loaded through EasyGlide from the item's image URL into the tile's image
        // view.
        EasyGlide.loadImage(mContext, data.getImageURL(), ivFourVideo);

    }
}
