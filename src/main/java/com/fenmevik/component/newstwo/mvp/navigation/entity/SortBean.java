/*
 * Write-only: there are no getters, so id and sort are read only by code that reaches the fields
 * directly.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * One channel's new position, sent to the server as JSON.
 */
public class SortBean {
    private String id;
    private int sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
