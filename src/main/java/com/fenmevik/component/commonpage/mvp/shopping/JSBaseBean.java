/*
 * Read-only holder for the method name a page call asks for.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * A call from the mall page: {"methodName": ...}
 */
public class JSBaseBean {
    private String methodName;

    public String getMethodName() {
        return methodName;
    }
}
