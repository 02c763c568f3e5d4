// Stand-in for the splash-view library: the first advert's image over the activity, with a skip control and a time-out.
package com.githun.lvbing.mysplashview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A tap on the image reports the advert's actionUrl; the skip control closes the view
 * (initiativeClose true), as does the end of DURATION_MS (false).
 */
public class SplashView extends FrameLayout {
    private static final int DURATION_MS = 3000;
    private final OnSplashViewActionListener mListener;

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl, SplashView splashView);

        void onSplashViewDismiss(boolean initiativeClose);
    }

    private SplashView(Context context, final Advert advert, OnSplashViewActionListener listener, ImageLoader imageLoader) {
        super(context);
        mListener = listener;
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(v -> mListener.onSplashImageClick(advert.getActionUrl(), this));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader.displayImage(context, advert.getImageUrl(), image);

        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        skip.setOnClickListener(v -> dismiss(true));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 32 * dp, 16 * dp, 0);
        addView(skip, skipParams);
        postDelayed(() -> dismiss(false), DURATION_MS);
    }

    public static void showSplashView(Activity activity, ArrayList<Advert> adverts, OnSplashViewActionListener listener, ImageLoader imageLoader) {
        if (adverts == null || adverts.isEmpty()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new SplashView(activity, adverts.get(0), listener, imageLoader),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss(boolean initiativeClose) {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        mListener.onSplashViewDismiss(initiativeClose);
    }
}
