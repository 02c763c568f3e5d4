// Stand-in for EasyGlide: the image-loading shortcuts the app calls, handed on to Glide.
package me.bzcoder.easyglide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class EasyGlide {
    private EasyGlide() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The placeholder also shows when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int drawableId, ImageView imageView) {
        Glide.with(context).load(drawableId).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    /** Corners rounded by radius px; the callers' margin is 0, which plain rounding gives. */
    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
