/*
 * Read-only holder for the path given with a mini-program jump call.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * jumpWxMiniProgram call: the mini-program page to open.
 */
public class JSWXMiniBean {
    private String path;

    public String getPath() {
        return path;
    }
}
