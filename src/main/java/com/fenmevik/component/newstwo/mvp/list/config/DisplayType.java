package com.fenmevik.component.newstwo.mvp.list.config;

/**
 * 描述 用于界面分类
 */

public interface DisplayType {
    /**
     * These codes share a string space with the block codes; the layout lookup tests block codes
     * first, so a display code only takes effect when no block code equals it.
     */
    String LIVE_NEWS_WITH_IMAGE = "6"; //图文直播
    String LIVE_NEWS = "7";   //文字直播
    String TEXT_IMAGE = "8";   //图文消息
    String TEXT = "5";    //仅文字消息
    String TEXT_GIF  = "9";   //文字和动图
    String SLIDE  = "11";   //图集
    String THREE_IMAGE_TITLE  = "13";   //多图消息
    String LEFT_IMAGE_TITLE  = "1";   //小图消息
    String LEFT_IMAGE_TITLE_VIDEO  = "14";   //视频消息
    String RIGHT_IMAFE_TITLE  = "15";   //大图消息
    String RIGHT_IMAGE_TITLE_VIDEO  = "16";   //视频动图消息
    String ONE_IMAGE_TITLE  = "3";   //单图消息
    String ONE_IMAGE_TITLE2  = "4";   //单图消息
    String ONE_BIG_IMG_TOP_TITLE  = "19";   //视频消息
    /**
     * IMAGE_VIDEO, LARGE_IMAGE_NO_TITLE and ONE_BIG_IMG_TOP_TITLE_VIDEO are all "22"; any of them
     * resolves to the top-title large image layout.
     */
    String IMAGE_VIDEO  = "22";   //视频消息
    String LARGE_IMAGE_NO_TITLE  = "22";   //无标题大图
    String ONE_BIG_IMG_TOP_TITLE_VIDEO  = "22";   //视频消息
    String NO_IMAGE_TITLE  = "0";   //无图消息
    String PLAIN_TEXT  = "23";   //文本消息
    String THREE_IMAGE_WITH_TITLE_DETAIL  = "13";   //图集专题也是图集详情
    /**
     * "20" is shared with CARD_TYPE and "21" with GRID_FOUR below, so these pairs always map to
     * the same layout.
     */
    String THREE_IMG_TOP_TITLE  = "20";   //图集专题也是最多显示三圖的那種，大圖左側
    String THREE_IMG_TOP_TITLE2  = "21";   //图集专题也是最多显示三圖的那種，大圖右側
    String THREE_IMG  = "2";   //多图消息
    String LIVE  = "666";   //直播
    String RECOMMEND_VIDEO  = "18";   //视频多图消息
    /**
     * Same value as LEFT_IMAGE_TITLE_VIDEO; the lookup checks that one first, so "14" gets the
     * left image layout, not the video layout.
     */
    String RECOMMEND_VIDEO2  = "14";   //视频消息
    String CARD_TYPE  = "20";   //卡片样式消息
    String GRID_FOUR  = "21";   //四格推荐样式
    String GOVERNMENT_AFFAIRS  = "52";   //政务
    String BAO_LIAO = "10"; //爆料
    String SHORT_VIDEO_ITEM = "24"; //短视频
    String XS_MICRO_MATRIX = "1111"; //消防的微矩阵item
    /**
     * READ_PAPER2 equals LEFT_IMAGE_TITLE and READ_MAG equals NO_IMAGE_TITLE; their meaning
     * depends on which field the code is read from.
     */
    String READ_PAPER2  = "1";   // 首页的报刊（类型为0为杂志 1为报纸）
    String READ_MAG  = "0";   // 首页的杂志（杂志默认为0）
    String OLD_MATRIX  = "oldmatrix1";   // 老的微矩阵
    String suffix = "ITEM"; //item布局的后缀
    String TOPICS_SUBJECT_NORMAl = "71";   // 普通列表结构(时政)
    String TOPICS_SUBJECT_ROLLING = "117";   //滚动列表结构(时政)

}
