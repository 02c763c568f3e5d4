/*
 * Binds one picture of the horizontal thumbnail strip. A non-empty URL is loaded into the
 * thumbnail; a null or empty URL hides it with GONE.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

/**
 * @Descrip: 多图文直播Item
 */
public class MultipleImageLiveItemHolder extends BaseViewHolder<String> {

    @BindView(R2.id.thumbnail)
    AppCompatImageView thumbnail;

    public MultipleImageLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String url, int position) {
        if (url != null&&!TextUtils.isEmpty(url)) {
            // Set visible on each bind because a recycled cell may have been hidden by an earlier
            // empty URL.
            thumbnail.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(thumbnail.getContext(), url, thumbnail);
        } else {
            thumbnail.setVisibility(View.GONE);
        }
    }
}
