/*
 * Read-only detail of one news article; with no setters or constructor, its fields can only be
 * filled by the response converter, and the field names match the response keys.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * 新闻详情
 */
public class NewDetail {
    private int id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String content;
    /**
     * Comment count as sent by the server.
     */
    private int comments;
    private int no_comment;
    private boolean is_favourite;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }

    public String getContent() {
        return content;
    }

    public int getComments() {
        return comments;
    }

    /**
     * Commenting is allowed only when no_comment is 0. For example, 1 disables it, and a missing
     * key leaves the int at 0, so commenting stays allowed.
     */
    public boolean canComment() {
        return no_comment == 0;
    }

    public boolean isFavourite() {
        return is_favourite;
    }
}
