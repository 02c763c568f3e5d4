/*
 * Read-only holder of one list item's id, title, thumbnail address and redirect address; it has
 * getters only and no setters.
 */
package com.fenmevik.component.moduleactivity.mvp.list.entity;

/**
 * 活动列表项
 */
public class ActivityEntity {

    private String id;
    private String title;
    private String thumb;
    private String redirect_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getRedirect_url() {
        return redirect_url;
    }
}
