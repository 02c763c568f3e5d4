/*
 * Constant base addresses for the main, points and user-centre services, each paired with a
 * separate name string.
 */
package com.fenmevik.res;

public interface ResApi {

    String DOMAIN = "https://i.mediahub.example"; /* 此处替换为你的域名 */

    String DOMAIN_NAME="YuHang";  /* 此处替换为你的变量名 */
    /**
     * 积分功能相关
     */
    String DOMAIN_NAME_POINT="points";

    String Point_DOMAIN = "http://p.portal.example/api/points/";

    String DOMAIN_USER_NAME = "MineUser";

    String DOMAIN_USER  = "https://p.portal.example/api/uc/";  //个人中心域名
}
