/*
 * Tip model with only getters: an int id, text fields, media urls, an author name, a creation time
 * and attached UploadFile entries.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;

import java.util.List;

/**
 * 爆料; create_at is epoch seconds as text.
 */
public class Tip {
    /**
     * Sent as FactDetailActivityId when a row is tapped in FactListFragment.
     */
    private int id;
    private String title;
    private String content;
    private String thumb;
    private String image;
    private String type;
    private String redirect_url;
    private String username;
    /**
     * Pass it to DateFormatUtils.formatDateDot for display; null or non-numeric text makes its
     * parseLong throw.
     */
    private String create_at;
    /**
     * Stays null if never assigned, since there is no setter.
     */
    private List<UploadFile> files;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getUsername() {
        return username;
    }

    public String getCreate_at() {
        return create_at;
    }

    public List<UploadFile> getFiles() {
        return files;
    }
}
