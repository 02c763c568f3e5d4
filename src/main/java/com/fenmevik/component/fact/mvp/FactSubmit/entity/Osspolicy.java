/*
 * Holds the fields of an upload-policy reply: directory, encoded policy, access id, signature and
 * host. It has getters but no setters, so its values are only ever filled from outside, for
 * example when a reply is parsed into it.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * Signed form-upload policy of the storage host.
 */
public class Osspolicy {
    private String dir;
    private String policy;
    private String accessid;
    private String signature;
    private String host;

    public String getDir() {
        return dir;
    }

    public String getPolicy() {
        return policy;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getSignature() {
        return signature;
    }

    public String getHost() {
        return host;
    }
}
