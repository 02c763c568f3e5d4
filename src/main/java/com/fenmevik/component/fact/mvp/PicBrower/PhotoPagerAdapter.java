/*
 * Pages through a list of MediaSelectorFile, building one ImageView per page when the pager asks
 * for it and removing it when the pager destroys that page. Each page's view is also its key
 * object, which isViewFromObject relies on. The click listener is optional, and taps are ignored
 * while it is unset.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One full-screen image per chosen file; a tap is reported to the PhotoViewClickListener.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Activity mContext;
    /**
     * Kept as given, not copied, and getCount reads its current size on each call.
     */
    private final ArrayList<MediaSelectorFile> mFiles;
    private PhotoViewClickListener listener;

    public PhotoPagerAdapter(Activity context, ArrayList<MediaSelectorFile> files) {
        this.mContext = context;
        this.mFiles = files;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new ImageView is made for every page and none is reused, so each visit to a page
        // starts a fresh image load.
        ImageView imageView = new ImageView(mContext);
        EasyGlide.loadImage(mContext, mFiles.get(position).path, imageView);
        // The listener is read at tap time, so one set after the pages were built still receives
        // taps.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                // x and y are the view's center, not the touch point, so a 1080x1920 page reports
                // 540 and 960.
                listener.OnPhotoTapListener(v, v.getWidth() / 2f, v.getHeight() / 2f);
            }
        });
        // The page is added at full size before being returned, so the pager finds it in the
        // container.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);
    }
}
