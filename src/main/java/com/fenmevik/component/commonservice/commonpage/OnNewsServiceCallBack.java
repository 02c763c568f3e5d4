/*
 * Receives the like state after likeMediaAssets completes.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * 点赞结果回调
 */
public interface OnNewsServiceCallBack {

    void likeMediaAssets(boolean isLike);
}
