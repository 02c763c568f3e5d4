/*
 * Static, mutable latitude and longitude strings, null until something assigns them.
 */
package com.fenmevik.component.commonpage.mvp.location;

/**
 * 最近一次定位的经纬度
 */
public class LocationConstant {
    public static String lat;
    public static String lon;
}
