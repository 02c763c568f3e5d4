/*
 * Gson-parsed model of the logged-in user: a session id plus a nested user record, mapped by field
 * name.
 */
package com.fenmevik.component.commonsdk.user.entity;

/**
 * 登录用户信息
 */
public class PersonalInfo {

    private String session_id;
    private UserBean user;

    public String getSession_id() {
        return session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int uid;
        private int gender;
        private String avatar;
        private String nickname;
        private String mobile;
        private int usedInvitationCode;

        public int getUid() {
            return uid;
        }

        public int getGender() {
            return gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        /**
         * This changes only the in-memory object held by UserInfoContainer. Nothing is saved until
         * setPeople is called with it.
         */
        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }
    }
}
