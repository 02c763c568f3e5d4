/*
 * One complaint reason as received: a numeric id, later used as a radio button id, and its title.
 */
package com.fenmevik.component.commonpage.mvp.complain.entity;

/**
 * 投诉原因
 */
public class ReportReason {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
