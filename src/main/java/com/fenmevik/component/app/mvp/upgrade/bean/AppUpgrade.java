/*
 * Read-only upgrade check result with status, new feature text, download url and an isforced flag;
 * there are no setters, so deserialization alone fills them.
 */
package com.fenmevik.component.app.mvp.upgrade.bean;

public class AppUpgrade {
    private int status;
    private String newfeature;
    private String url;
    private int isforced;

    public int getStatus() {
        return status;
    }

    public String getNewfeature() {
        return newfeature;
    }

    public String getUrl() {
        return url;
    }

    public int getIsforced() {
        return isforced;
    }
}
