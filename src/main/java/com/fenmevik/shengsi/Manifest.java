/*
 * Exposes the app's custom permission names as compile-time string constants in a nested class, so
 * code references them instead of retyping the strings.
 */
package com.fenmevik.shengsi;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fenmevik.shengsi.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.fenmevik.shengsi.permission.JPUSH_MESSAGE";
    public static final String MESSAGE = "com.fenmevik.shengsi.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.fenmevik.shengsi.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.fenmevik.shengsi.permission.PROCESS_PUSH_MSG";
    /**
     * Value sits outside this app's package prefix.
     */
    public static final String shengsi = "getui.permission.GetuiService.com.cztv.shengsi";
  }
}
