/*
 * Write-only holder of user and device facts for the mall page. Only setters exist, and the shown
 * code reads none of the fields back.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * User and device facts handed to the mall page (expandInfo parameter).
 */
public class ExpandInfo {
    private String type;
    private String equipment;
    private String source;
    private String appUserId;
    /**
     * A primitive int, so an unset gender stays 0, while unset strings stay null.
     */
    private int gender;
    private String icon;
    private String nickName;
    private String phone;

    public void setType(String type) {
        this.type = type;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
