/*
 * Invitation summary. The point amount and the user count both arrive as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我的邀请码、每次邀请可得积分与已邀请人数
 */
public class MyInviteCode {

    private String invitationCode;
    private String invitationPoint;
    private String userCount;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInvitationPoint() {
        return invitationPoint;
    }

    public String getUserCount() {
        return userCount;
    }
}
