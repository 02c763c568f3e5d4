/*
 * Loads a url image into an ImageView for selected or unselected state.
 */
package com.flyco.tablayout.internet;

import android.widget.ImageView;

public interface ImageLoaderListener {

    void loadSelectImage(ImageView imageView, String url, int defDrawable);

    void loadUnSelectImage(ImageView imageView, String url, int defDrawable);

}
