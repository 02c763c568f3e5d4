/*
 * Behaviours passed to PointService.track as the kind of point-earning action.
 */
package com.fenmevik.component.commonservice.point;

/**
 * 积分行为
 */
public enum PointBehavior {
    Share,
    ReadNews,
    ReadPaper,
    CollectionNews,
    Comment,
    Expose
}
