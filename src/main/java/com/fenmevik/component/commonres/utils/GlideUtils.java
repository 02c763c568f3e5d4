/*
 * Loads a URL into an ImageView through Glide, so the request follows the given context's
 * lifecycle.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
