/*
 * Turns epoch-second timestamps into display text, either by a fixed pattern or as a relative
 * news-list label; every path multiplies by 1000 to build a Date.
 */
package com.fenmevik.component.commonsdk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化,入参均为秒级时间戳
 */
public class DateFormatUtils {

    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 按 pattern 格式化秒级时间戳
     */
    public static String TimeFormat(long seconds, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * "yyyy.MM.dd HH:mm",入参为秒级时间戳的文本
     */
    public static String formatDateDot(String seconds) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text.
        return TimeFormat(Long.parseLong(seconds), "yyyy.MM.dd HH:mm");
    }

    /**
     * 新闻列表时间:刚刚 / N分钟前 / N小时前(今天) / 昨天 / MM-dd(今年) / yyyy-MM-dd
     */
    public static String getNewsDateIndex20190610(long seconds) {
        long now = System.currentTimeMillis() / 1000;
        long diff = now - seconds;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis() / 1000;
        // The checks run in order and the first match wins; at 10:30, a time of 08:00 today gives
        // diff 9000 and reaches the hour branch as 2 (9000 / 3600).
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        // A future time today has a negative diff, so it skips all three relative labels and falls
        // through to the date formats.
        if (seconds >= todayStart && diff >= 0) {
            return diff / HOUR + "小时前";
        }
        if (seconds >= todayStart - 24 * HOUR && seconds < todayStart) {
            return "昨天";
        }
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(seconds * 1000);
        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return TimeFormat(seconds, "MM-dd");
        }
        return TimeFormat(seconds, "yyyy-MM-dd");
    }
}
