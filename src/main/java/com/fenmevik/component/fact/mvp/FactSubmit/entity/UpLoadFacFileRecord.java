/*
 * Collects the state of one submission as it moves through its steps: the user's text, the
 * upload-policy fields, the local video and image files waiting to upload, and the UploadFile
 * entries for files already uploaded. The three lists are created once and only ever cleared,
 * never replaced. Callers fill them through the getters, which return the live lists. setEmpty
 * resets everything so the same record can serve the next submit.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What one submit sends: title, content, the files to upload, the storage policy and the uploaded files.
 */
public class UpLoadFacFileRecord {
    private String title;
    private String content;
    private String dir;
    private String policy;
    private String OSSAccessKeyId;
    private String signature;
    private String ossHost;
    /**
     * The lists start empty, never null, so callers can add to them right away.
     */
    private List<File> videoFiles = new ArrayList<>();
    private List<File> imageFiles = new ArrayList<>();
    private List<UploadFile> uploadFiles = new ArrayList<>();

    /**
     * The strings go back to null, but the lists remain the same objects, so a list reference
     * taken earlier sees the clear and can still be used.
     */
    public void setEmpty() {
        title = content = dir = policy = OSSAccessKeyId = signature = ossHost = null;
        videoFiles.clear();
        imageFiles.clear();
        uploadFiles.clear();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this record.
     */
    public List<File> getVideoFiles() {
        return videoFiles;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }
}
