/*
 * Keeps the logged-in user in MMKV as JSON and caches the parsed object. getPeople re-reads the
 * stored string on every call and re-parses only when it differs from the cached JSON. isIsLogin
 * and getUser are both built on getPeople. All reads and writes of the cache go through
 * synchronized methods.
 */
package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.google.gson.Gson;

/**
 * 登录用户:setPeople 把用户信息以 JSON 存于 MMKV(键 USER_INFO),有用户信息即为已登录。
 * 解析出的对象留在内存,存储内容不变时一直返回同一个对象(对它的修改保留到存储改变为止)
 */
public class UserInfoContainer {

    public static final String USER_INFO = "user_info";

    /**
     * The initial "" matches an empty stored value, so a fresh start with no user skips parsing
     * and returns null.
     */
    private static String sJson = "";
    private static PersonalInfo sPeople;

    public static synchronized PersonalInfo getPeople() {
        String json = (String) MMKVUtil.getInstance().get(USER_INFO, "");
        // If another code path writes a different JSON under USER_INFO, it is picked up here on
        // the next call.
        if (!json.equals(sJson)) {
            sJson = json;
            // Empty JSON means logged out, and the user becomes null.
            sPeople = StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, PersonalInfo.class);
        }
        return sPeople;
    }

    /**
     * 保存登录用户(null 为退出登录)
     */
    public static synchronized void setPeople(PersonalInfo people) {
        sPeople = people;
        // The cache and storage are updated together. Changes made later to the returned object
        // stay in memory only until setPeople is called again.
        sJson = people == null ? "" : new Gson().toJson(people);
        MMKVUtil.getInstance().save(USER_INFO, sJson);
    }

    public static PersonalInfo.UserBean getUser() {
        PersonalInfo people = getPeople();
        return people == null ? null : people.getUser();
    }

    public static boolean isIsLogin() {
        return getPeople() != null;
    }
}
