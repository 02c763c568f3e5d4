// Stand-in for the splash-view library: how the app loads the advert image into the splash view.
package com.githun.lvbing.mysplashview;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String url, ImageView imageView);
}
