/*
 * Shows one short-video item: a thumbnail sized to about half the screen width, its title, and a
 * view count with a fixed suffix. The target width is computed once in the constructor and reused
 * on every bind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * 视频item 的item
 */
public class ShortVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.rootViewId)
    LinearLayout rootView;
    @BindView(R2.id.imgId)
    ImageView imageView;
    @BindView(R2.id.shortVideoTitleId)
    AppCompatTextView title;
    @BindView(R2.id.visit)
    TextView visit;
    /**
     * Target image width in pixels: half the screen width minus 16dp. For example, on a
     * 1080px-wide screen where dp2px gives 48 for 16dp, this is 540 - 48 = 492.
     */
    private int width;

    public ShortVideoItemHolder(View itemView) {
        super(itemView);
        // mContext is read right after super, so the base constructor must already have set it.
        this.width = (mContext.getResources().getDisplayMetrics().widthPixels/2) -
                DisplayUtil.dp2px(mContext,16);
    }

    /**
     * Glide limits the decode to width while leaving the height at its original bound, and
     * fitCenter keeps the aspect ratio, so large thumbnails are loaded smaller.
     */
    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        //这个图片需要压缩下
        Glide.with(mContext)
                .load(bean.getThumb())
                .override(width, Target.SIZE_ORIGINAL)
                .fitCenter()
                .into(imageView);
        title.setText(bean.getTitle());
        // The count is joined to the fixed suffix by plain string concatenation.
        visit.setText(bean.getHits_fake()+"在看");
    }
}
