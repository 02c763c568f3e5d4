package com.fenmevik.component.newstwo.mvp.navigation.config;

/**
 * <pre>
 *     desc    : 模板具体类型
 * </pre>
 */
public interface NavType {
 /**
 * 专题频道
 */
 String SUBJECT_TYPE = "26";

 /**
 * 专题频道(简版)
 */
 String SUBJECT_TYPE_SIMPLE = "37";

 /**
  * Codes are strings compared against a sub-channel's type, so "41" here must match the server's
  * value exactly, with no padding.
  */
 String MATRIX_TYPE = "41";

 /**
 * 链接频道
 */
 String LINK = "23";

 /**
 * 直播频道
 */
 String LIVE_TYPE = "47";
 /**
 * 短视频
 */
 String SHORT_VIDEO_TYPE = "97";

 //Tab为链接Type
 /** 问政政策链接 */
 String LinkAskPolicyTabByVerify = "34";

 /**
 * 热门视频
 */
 String HOT_VIDEO_TYPE = "5";

 /**
  * Has the same string form as the other codes, but nothing here gives its meaning.
  */
 String VISUAL_TYPE = "74";

 String PORTRAIT_SHORT_VIDEO="128";

 /**
  * 乡镇二级页
  */
 String TOWN_INDEX_TYPE = "77";
 /**
  * 电台
  */
 String BROADCAST = "30";
 /**
  * 电视
  */
 String TV = "29";

 /**
  * 活动
  */
 String ACTIVITY = "87";

 /**
  * 横向直播流
  */
 String HorizontalLive = "119";
}
