/*
 * Display helpers for weather: weekday numbers to labels, weather text to a drawable id, and
 * millisecond times to strings.
 */
package com.fenmevik.component.weather.utils;

import com.fenmevik.component.weather.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 天气显示工具
 */
public class WeatherUtils {

    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 接口的星期数字(1-7)转为"周一".."周日",其他值原样返回
     */
    public static String number2String(String week) {
        try {
            // "3" gives WEEKS[2]. "8" or "0" fall outside the array, and "x" or null fail to
            // parse; each of these RuntimeExceptions returns the input unchanged.
            return WEEKS[Integer.parseInt(week) - 1];
        } catch (RuntimeException e) {
            return week;
        }
    }

    /**
     * 天气现象对应的图标,没有对应图标时返回 -1
     */
    public static int getIconByWeather(String weather) {
        if (weather == null) {
            return -1;
        }
        // Checks run in this order and the first hit wins, so text holding both the snow and rain
        // characters gets the snow icon.
        if (weather.contains("雪")) {
            return R.drawable.weather_ico_snow;
        }
        if (weather.contains("雨")) {
            return R.drawable.weather_ico_rain;
        }
        if (weather.contains("晴")) {
            return R.drawable.weather_ico_sunny;
        }
        if (weather.contains("云")) {
            return R.drawable.weather_ico_cloudy;
        }
        if (weather.contains("阴")) {
            return R.drawable.weather_ico_overcast;
        }
        return -1;
    }

    /**
     * 毫秒时间按 pattern 格式化
     */
    public static String date2String(long millis, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe to
        // share.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
