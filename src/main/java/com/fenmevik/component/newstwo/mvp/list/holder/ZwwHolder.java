/*
 * Adds a WebView field to the common-head block holder; construction only passes the item view on
 * to the parent.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.webkit.WebView;

import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * Block with the common head above a web view.
 */
public class ZwwHolder extends BaseHolderWithCommonHead {

    WebView webView;

    public ZwwHolder(View itemView) {
        super(itemView);
    }
}
