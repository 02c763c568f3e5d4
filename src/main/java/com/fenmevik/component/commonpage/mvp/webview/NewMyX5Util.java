/*
 * Shows an article's HTML in a MyX5WebView through a small builder. Call setDefaultWebSettings
 * before loadData so the settings apply to that load. setDefaultWebSettings returns void, so it
 * must end a call chain.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Shows an article's HTML in a MyX5WebView.
 */
public class NewMyX5Util {

    public static Builder getInstance(MyX5WebView webView, Activity activity, String html) {
        return new Builder(webView, activity, html);
    }

    public static class Builder {
        private MyX5WebView mWebView;
        private String mHtml;

        Builder(MyX5WebView webView, Activity activity, String html) {
            mWebView = webView;
            mHtml = html;
        }

        public Builder loadData() {
            // A null base URL means relative links and resources in the HTML have no origin to
            // resolve against.
            mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
            return this;
        }

        public void setDefaultWebSettings() {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Wide viewport plus overview mode lays the page out at its viewport width, then zooms
            // out to fit the screen.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
    }
}
