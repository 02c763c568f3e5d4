/*
 * X5 web view that adds a thin horizontal progress bar as a child when inflated, and can clear all
 * X5 cookies. tvTitle and imageView are never assigned here, so their getters give null, and a
 * chrome client built from them skips the title.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view with a thin progress bar along its top edge; it has no title view or image of its
 * own, so getTvTitle and getImageView give null.
 */
public class MyX5WebView extends WebView {

    private TextView tvTitle;
    private ProgressBar progressBar;
    private ImageView imageView;

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal style so setProgress draws a bar. Max 100 matches the 0 to 100 progress a
        // chrome client reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 6 is in pixels, not dp, so the bar's thickness differs with screen density.
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
    }

    /**
     * 退出登录后清除网页登录状态
     */
    public void removeCookie() {
        // Clears every cookie in the X5 cookie store, not only this page's, so every site loses
        // its session.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
