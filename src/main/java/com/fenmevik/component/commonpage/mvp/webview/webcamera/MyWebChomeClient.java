/*
 * Chrome client that copies load progress into a progress bar and page titles into a text view,
 * each only when that view was given. It passes both file-chooser callbacks to an
 * OpenFileChooserCallBack. The title view and progress bar may be null, but the callback must not
 * be, because the chooser methods call it without a check.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows load progress and the page title, and hands the page's file choosers to the host.
 */
public class MyWebChomeClient extends WebChromeClient {

    private OpenFileChooserCallBack mOpenFileChooserCallBack;
    private TextView tvTitle;
    private ProgressBar progressBar;

    public MyWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack, TextView tvTitle, ProgressBar progressBar, ImageView imageView) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // Hidden at 100 and shown below it. For example, 40 shows the bar and 100 hides it, so
            // the next navigation brings it back.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        // The super call lets the base chrome client also see the progress.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Older single-file chooser path: the host gets a Uri callback, and capture is not passed
        // on.
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true promises that filePathCallback will be answered. Until it is, the web
        // view will not start another chooser.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Implemented by the host to open a picker and later answer the given callback once.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        /**
         * Its return value is used directly as the result of onShowFileChooser.
         */
        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
