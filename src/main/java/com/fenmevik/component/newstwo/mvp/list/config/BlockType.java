/*
 * Maps names to the string block identifiers that tag list items by widget kind.
 * NewsListFragmentModule compares an item's view type against these constants with equals() to
 * pick a row layout. Several names share one value, so they act as aliases, and any lookup keyed
 * on the string cannot tell them apart.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

/**
 *描述 widget type
 */

public interface BlockType {

    /**
     * SUBJECT, Subject2Type and CommonTab all hold BLOCK20. The adapter tests only CommonTab, so a
     * BLOCK20 item gets the subject layout whichever name produced it.
     */
    String SUBJECT ="BLOCK20";
    String Subject2 ="BLOCK26";
    String Subject2Type ="BLOCK20";
    String BANNER ="BLOCK1";
    String MicroMatrixTab ="BLOCK24";
    String ShortVideo ="BLOCK43";
    String LIVE ="BLOCK61";
    String LIVE_HORIZATON_LIST ="BLOCK120";
    String LIVE_HORIZATON_LIST2 ="BLOCK76";

    String ReadPaper2 ="BLOCK70";
    String MicroMatrixTabXS ="BLOCK103";
    String MicroMatrixTabXS2 ="BLOCK104"; //公安的微矩阵
    String SPECIALNEWMICROMATR ="BLOCKnew32"; //专题的微矩阵
    String SPECIALOLDMICROMATR ="BLOCKoldmatrix32"; //专题的微矩阵
    String SPECIALOLDMICROMATRTITLE ="BLOCKoldmatrix31"; //专题的微矩阵
    String ShortVideo2 ="BLOCK97";
    String VisualPhoto ="BLOCK96";
    String VisualTab ="BLOCK74"; //可视化
    String SUBJECT_YUNHE = "BLOCK1111";
    String RECOMMEND_NEWS = "BLOCK8";
    String RECOMMEND_NEWS2 = "BLOCK78";
    String RECOMMEND_NEWS3 = "BLOCK85";
    String NormalService = "BLOCK6";
    String TWO_IMAGES_ONE_ROW = "BLOCK10";
    String CommonTab = "BLOCK20";
    String ReadMag = "BLOCK118";
    String NewShortVideo = "BLOCK128";
    String MicroMatrixTabTwo = "BLOCK35";
    String ReadPaper = "BLOCK33";
    String RadioTab = "BLOCK30";
    String TVTab = "BLOCK29";
    String MENU_BUTTON = "BLOCK28";
    String HEAD_ROTARY = "BLOCK79";
    String CAROUSEL = "BLOCK40";
    String VIDEO_TRAILER_ROTARY = "BLOCK116"; //视频预告头部滚动
    String EXPRESS = "BLOCK2";
    /**
     * Same value as LINK_SUBJECT below. The layout chain in NewsListFragmentModule tests neither
     * name, so BLOCK129 items reach its fallback branch.
     */
    String SUBJECT_LINK ="BLOCK129";
    String HOT_VIDEOS = "BLOCK5";
    String NEWMICROMATRTITLE = "BLOCK32";
    String SPECIALLISTCOLUMN = "BLOCK37";
    String LIVE_BANNER ="BLOCK123112";
    String LIVE_STREAM ="BLOCK25";
    String MICROMATRIXICON ="BLOCK31";
    /**
     * Equal to HOT_VIDEOS, so a BLOCK5 item matches the hot-video branch, which is tested under
     * that name.
     */
    String ShortVideoHot ="BLOCK5";
    /**
     * This is the bare prefix that every other constant here begins with. No layout branch tests
     * it, so an item with exactly this type falls through to the fallback.
     */
    String BLOCK = "BLOCK"; //热点话题/文章
    String HOT_NEWS = "BLOCK3"; //头条滚动
    String RECOMMENDVOD = "BLOCK0"; //视频
    String GOVERNMENT_AFFAIRS = "BLOCK52"; //政务
    String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84"; //政务2
    String TOWNS_AFFAIRS = "BLOCK45"; //乡镇政务
    String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49"; // 乡镇云河编辑推荐复杂类型
    String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44"; // 乡镇的编辑推荐复杂类型
    String TOWN_SUBSCRIBE = "BLOCK42"; //乡镇订阅市
    String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77"; //乡镇订阅市的推荐
    String TOWN_TYPE_YUNHE = "BLOCK48"; //乡镇云河的订阅类型
    String ACTIVITY_KAIHUA = "BLOCK87"; //开化的活动
    String WECHAT_KAI_HUA = "BLOCK91"; //微信开化
    String WEI_BO_KAI_HUA = "BLOCK90"; //微博开化
    String DATA_COUNT_KAIHUA = "BLOCK92"; //开化的数据统计
    String NEW_SUBJECT = "BLOCK136";
    String NEW_SUBJECT2 = "BLOCK86";
    String LINK_SUBJECT = "BLOCK129"; //衢州的链接视频
    String VISUAL_TYPE = "BLOCK74";
    String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72"; //时政的专题列表头部
    String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73"; //时政的专题推荐区域
    String POLITICAL_SITUATION_SUBJECT = "BLOCK75"; //时政的专题
}
