/*
 * Image loader for the splash advert view that hands each URL to Glide, which loads it into the
 * given ImageView tied to the context.
 */
package com.fenmevik.component.app.mvp.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.githun.lvbing.mysplashview.ImageLoader;

/**
 * 开屏广告图片加载
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
