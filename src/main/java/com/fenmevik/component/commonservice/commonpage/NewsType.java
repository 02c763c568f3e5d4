/*
 * Holds the type strings that select which detail page to open. Several names differ from their
 * values, such as LIVE for "multilive" and TINGCHE for "app_redirect", so compare against the
 * constants.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * 新闻跳转业务类型
 */
public interface NewsType {

    String NEWS = "news";
    String VOD_LIST = "vodlist";
    String VIDEO = "video";
    String VERTICAL_VIDEO = "verticalvideo";
    String LIVE = "multilive";
    String ALBUM = "album";
    String ALBUM_LIVE = "albumlive";
    String LINK = "link";
    String TOPIC = "topic";
    String MULTI_TOPIC = "multitopic";
    String LINK_AUTH = "link_auth";
    String INTERNAL_LINK = "internallink";
    String TINGCHE = "app_redirect"; //进入停车界面
    String PHONE = "phone";
    String EVENTS = "events"; //展会信息
}
