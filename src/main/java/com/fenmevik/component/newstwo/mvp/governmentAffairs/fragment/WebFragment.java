/*
 * Shows a web page inside a fragment. initView fills url from the route arguments and finds the
 * WebView; initData then enables JavaScript, keeps navigation inside the view and loads url. The
 * order matters because initData relies on both fields set in initView.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Government-affairs page of an external-link block: shows the block's URL in a web view.
 */
@Route(path = "/government_affairs/web")
public class WebFragment extends BaseFragment {
    @Autowired(name = "url")
    String url;

    WebView webView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before initData reads url; without it the field stays null.
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.fragment_government_web, container, false);
        webView = view.findViewById(R.id.webView);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links open in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
