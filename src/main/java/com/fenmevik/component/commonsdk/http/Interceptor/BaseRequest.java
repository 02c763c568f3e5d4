/*
 * Immutable carrier for the four signing values that HttpRequestUtil.createBaseRequest computes.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * 请求签名参数
 */
public class BaseRequest {

    /**
     * All four fields are final and set only by the constructor.
     */
    private final String app_id;
    private final String signature;
    private final String timestamp;
    private final String client_id;

    public BaseRequest(String app_id, String signature, String timestamp, String client_id) {
        this.app_id = app_id;
        this.signature = signature;
        this.timestamp = timestamp;
        this.client_id = client_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getClient_id() {
        return client_id;
    }
}
