/*
 * Payload of likeMediaAssets; type has only a getter and defaults to 0.
 */
package com.fenmevik.component.commonpage.mvp.collection.entity;

/**
 * type 1: liked, otherwise the like was removed.
 */
public class MediaAssetsLikeBean {
    private int type;

    public int getType() {
        return type;
    }
}
