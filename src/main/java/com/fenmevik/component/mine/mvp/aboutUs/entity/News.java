/*
 * Holds the body text of a site information response. Only intro is read from it.
 */
package com.fenmevik.component.mine.mvp.aboutUs.entity;

/**
 * 站点信息(关于我们、联系方式),intro 为正文
 */
public class News {

    private String intro;

    public String getIntro() {
        return intro;
    }
}
