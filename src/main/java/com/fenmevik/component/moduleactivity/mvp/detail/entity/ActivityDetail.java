/*
 * Event detail parsed from the detail response. Field names use snake_case to match the response
 * keys, and the getters only read them.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * 活动详情;status:0 未开始,1 进行中(按时间再分),3 已删除;时间为秒级时间戳;is_signup:1 已报名
 */
public class ActivityDetail {

    private String thumb;
    private String title;
    private String location;
    private String content;
    private String status;
    /**
     * Multiply by 1000 before comparing with System.currentTimeMillis or building a Date. For
     * example, 1000 seconds becomes 1,000,000 milliseconds.
     */
    private long start_time;
    private long end_time;
    /**
     * A primitive int, so an unset value reads as 0 and never as null.
     */
    private int is_signup;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
