/*
 * A plain url and type pair for one uploaded file; Gson writes the field names url and type into
 * the files JSON that createtip sends.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * An uploaded file of a tip: its url and type ("image" or "video").
 */
public class UploadFile {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
