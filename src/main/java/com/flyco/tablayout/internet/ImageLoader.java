/*
 * Implements both icon-loading callbacks with Glide, using one drawable resource as both
 * placeholder and error image.
 */
package com.flyco.tablayout.internet;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader implements ImageLoaderListener {

    @Override
    public void loadSelectImage(ImageView imageView, String url, int defDrawable) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defDrawable).error(defDrawable))
                .into(imageView);
    }

    @Override
    public void loadUnSelectImage(ImageView imageView, String url, int defDrawable) {
        // Same request as the selected state, so the two differ only in which view and url the
        // caller passes.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defDrawable).error(defDrawable))
                .into(imageView);
    }

}
