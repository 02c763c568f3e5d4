/*
 * Holds one parsed API response: a status code, a message and a typed payload.
 */
package com.fenmevik.component.commonres.base.entity;

/**
 * 接口返回的统一结构 {"code":200,"msg":"..","data":..}
 */
public class BaseEntity<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Only code 200 counts as success. msg and data are returned as stored whatever the code.
        return code == SUCCESS_CODE;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
