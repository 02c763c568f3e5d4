/*
 * Maps user and app preferences to fixed MMKV keys through MMKVUtil, pairing each key with a
 * getter that supplies a default and a setter that saves the raw value. Each getter casts the
 * untyped result to the type of its default, so a key has to be saved with that same type or the
 * cast fails at runtime. Values are read and written on every call, with no caching in this class.
 */
package com.fenmevik.component.commonsdk.utils.save;

/**
 * 用户相关
 */
public class UserConfigUtil {

    //首次启动
    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    //未登录状态下首次登录选中地址，获取第一次登录页面跳转的链接
    public static final String IS_UNLOGIN_FIRST_APPOINT_ADDRESS = "is_unlogin_first_appoint_address";
    public static final String IS_UNLOGIN_FIRST_LIUHENG = "is_unlogin_first_liuheng";

    //隐私政策版本号库
    public static final String PRIVACY_VERSION = "privacy_version";

    /*=================================未登录状态下首次登录选中地址，获取第一次登录页面跳转链接===============================*/
    public static String getUnLoginAppointAddressSetting(){
        // An empty string means no address was chosen yet, so callers can test for empty rather
        // than null.
        return (String) MMKVUtil.getInstance().get(IS_UNLOGIN_FIRST_APPOINT_ADDRESS,"");
    }

    public static void setUnLoginAppointAddressSetting(String nation){
        MMKVUtil.getInstance().save(IS_UNLOGIN_FIRST_APPOINT_ADDRESS,nation);
    }
    /*=================================未登录状态下首次登录选中地址，获取第一次登录页面跳转链接===============================*/


    public static boolean getFirstLaunch(){
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch runs.
        return (boolean) MMKVUtil.getInstance().get(FIRST_LAUNCH,true);
    }

    public static void setFirstLaunch(){
        // Only ever writes false; nothing in this class sets the flag back to true.
        MMKVUtil.getInstance().save(FIRST_LAUNCH,false);
    }

    /*================================字体大小===============================*/

    public static final String USER_TEXT_SIZE = "USER_TEXT_SIZE";

    public static int getUserTextSize(){
        // Defaults to 1 when no size was saved; the int cast relies on this key only being written
        // as an int, as setUserTextSize does.
        return (int) MMKVUtil.getInstance().get(USER_TEXT_SIZE,1);
    }

    public static void setUserTextSize(int textSize){
        MMKVUtil.getInstance().save(USER_TEXT_SIZE,textSize);
    }

 /*================================字体大小===============================*/

    /*================================用户信息===============================*/
    /**
     * 登录标识
     */
    public static final String TOKEN = "token";
    /**
     * 微信登录存储
     */
    public static final String TOKEN2 = "token2";

    /**
     * 客户端id,消息推送
     */
    public static final String CLIENT_ID = "clientId";

    /**
     * 设备id
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * Stores one string; setHistoryTag replaces the previous value rather than appending to it.
     */
    public static final String HISTORY_TAG = "history_search_tag";

    /**
     * sessionId
     */
    public static final String SESSION_ID = "sessionId";

    /**
     * 获取Token
     * @return
     */
    public static String getToken(){
        // Returns the empty string when no token was saved; TOKEN2 is a separate key, so setting
        // or clearing one leaves the other as it was.
        return (String) MMKVUtil.getInstance().get(TOKEN,"");
    }

    public static String getToken2(){
        return (String) MMKVUtil.getInstance().get(TOKEN2,"");
    }

    /**
     * 保存Token
     * @param token
     */
    public static void setToken(String token){
        // Overwrites the previous token; saving an empty string makes later reads look the same as
        // never having saved one.
        MMKVUtil.getInstance().save(TOKEN,token);
    }

    /**
     * 保存微信Token
     *
     * @param token2
     */

    public static void setToken2(String token2) {
        MMKVUtil.getInstance().save(TOKEN2, token2);
    }

    /**
     * 获取客户端ID
     * @return
     */
    public static String getClientId(){
        return (String) MMKVUtil.getInstance().get(CLIENT_ID,"");}

    /**
     * 设置客户端ID
     */
    public static void setClientId(String clientId){
        MMKVUtil.getInstance().save(CLIENT_ID,clientId);
    }

    /**
     * 获取设备ID
     * @return
     */
    public static String getDeviceId(){
        return (String) MMKVUtil.getInstance().get(DEVICE_ID,"");}

    /**
     * 设置设备ID
     */
    public static void setDeviceId(String deviceId){
        MMKVUtil.getInstance().save(DEVICE_ID,deviceId);
    }

    /**
     * 获取历史搜索标签
     *
     * @return
     */
    public static String getHistoryTag() {
        return (String) MMKVUtil.getInstance().get(HISTORY_TAG, "");
    }

    /**
     * 设置历史搜索标签
     *
     * @param tag
     */
    public static void setHistoryTag(String tag) {
        MMKVUtil.getInstance().save(HISTORY_TAG, tag);
    }

    /**
     * 获取sessionId
     * @return
     */
    public static String getSessionId(){
        // Same empty-string default as the other ids; the session id is stored apart from the
        // token, so each is saved and cleared on its own.
        return (String) MMKVUtil.getInstance().get(SESSION_ID,"");}

    /**
     * 保存sessionId
     */
    public static void setSessionId(String sessionId){
        MMKVUtil.getInstance().save(SESSION_ID,sessionId);
    }

    /**
     * 获取隐私政策库版本号
     * @return
     */
    public static String getPrivacyVersion(){
        // Unlike the other string getters the default is "0", so a device that never saved a
        // version reads as version "0" rather than empty.
        return (String) MMKVUtil.getInstance().get(PRIVACY_VERSION,"0");
    }

    /**
     * 保存隐私政策库版本号
     */
    public static void setPrivacyVersion(String version){
        MMKVUtil.getInstance().save(PRIVACY_VERSION,version);
    }
    /*================================用户信息===============================*/


}
