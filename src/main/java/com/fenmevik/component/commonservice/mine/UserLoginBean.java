/*
 * PersonalInfo plus a token string that has a getter but no setter.
 */
package com.fenmevik.component.commonservice.mine;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * 政务系统登录信息,由网页以 JSON 传入:登录用户加上 token
 */
public class UserLoginBean extends PersonalInfo {

    private String token;

    public String getToken() {
        return token;
    }
}
