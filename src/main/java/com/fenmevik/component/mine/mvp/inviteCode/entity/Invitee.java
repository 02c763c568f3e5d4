/*
 * One invited user from the invitation list. created_at is a raw date string that the list holder
 * formats.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我邀请的用户
 */
public class Invitee {

    private String nickname;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public String getCreated_at() {
        return created_at;
    }
}
