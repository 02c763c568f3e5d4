/*
 * Read-only type code and link URL of a web column, filled from the column response.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * A web column: type 23 (public link) or 34 (link that needs the user's token).
 */
public class NewsListEntity {
    private int type;
    private String link_url;

    public int getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }
}
