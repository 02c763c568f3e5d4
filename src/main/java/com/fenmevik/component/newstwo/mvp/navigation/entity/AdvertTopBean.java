/*
 * There is no setter, so imageurl stays null unless something outside this class assigns the
 * field.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * An entry of the top advert list; the navigation header shows its image.
 */
public class AdvertTopBean {
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
