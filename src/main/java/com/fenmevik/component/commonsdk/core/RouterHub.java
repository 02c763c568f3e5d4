/*
 * Holds the string paths used to address the app's pages, fragments, dialogs and services, each a
 * slash-led group segment followed by one or more segments. Most values join a group prefix
 * constant such as NEWS, MINE or COMMON_PAGE with a leaf segment. Service entries put SERVICE
 * between the two, so "/push" plus "/service" plus "/push_setting" gives
 * "/push/service/push_setting". Callers read the fields directly; there is no state or call order,
 * and each value is fixed when the class is compiled.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * Fields declared in an interface are implicitly public, static and final, and every initializer
 * here is a constant expression of literals and other fields. Each field is therefore a
 * compile-time constant that the compiler copies into the classes using it, so changing a value
 * needs those classes recompiled, not just this one.
 */
public interface RouterHub {
    /**
     * Middle segment placed between a group prefix and a leaf name to form the service paths, as
     * in PUSH_SERVICE_SETTING, WEATHER_SERVICE_SETTING, the MINE login entries,
     * ACTIVITY_SERVICE_DETAIL and the two COMMON_PAGE service entries; COMMON_PAGE_SERVICE writes
     * the same shape out as one literal.
     */
    String SERVICE = "/service";
    /**
     * 推送服务
     */
    String PUSH = "/push";
    /**
     * Resolves to "/push/service/push_setting"; the join works because PUSH and SERVICE each begin
     * with a slash and end without one.
     */
    String PUSH_SERVICE_SETTING = PUSH + SERVICE + "/push_setting";

    String WEATHER = "/weather";
    /**
     * 天气服务
     */
    String WEATHER_SERVICE_SETTING = WEATHER + SERVICE + "/weather_setting";
    /**
     * WEATHER_ACTIVITY and WEATHER_FRAGMENT sit directly under "/weather" with no service segment,
     * which keeps them apart from WEATHER_SERVICE_SETTING at "/weather/service/weather_setting".
     */
    String WEATHER_ACTIVITY = WEATHER + "/weather_activity";
    String WEATHER_FRAGMENT = WEATHER + "/weather_fragment";

    /**
     * NEWS is also the prefix of many later entries, including the politics, video, subject, town,
     * short video and SNS home paths, so a change here moves all of them at once;
     * NEWS_SERVICE_SETTING spells its prefix as a literal and would not follow such a change.
     */
    String NEWS = "/news";
    /**
     * 新闻信息服务
     */
    String NEWS_SERVICE_SETTING = "/news/service/news_setting";

    /**
     * 账号服务
     */
    String MINE = "/mine";
    /**
     * Both login entries resolve under "/mine/service/", giving "/mine/service/auto_login" and
     * "/mine/service/gover_affair_login".
     */
    String MINE_SERVICE_AUTO_LOGIN = MINE + SERVICE + "/auto_login";
    String MINE_SERVUCE_GOVER_AFFAIR_LOGIN = MINE + SERVICE + "/gover_affair_login";

    String MINE_FRAGMENT = MINE + "/mine_fragment";
    String MINE_ACTIVITY = MINE + "/mine_activity";
    String SEARCH = "/search";
    String SEARCH_MAIN_ACTIVITY = SEARCH + "/search_activity";

    /**
     * 【政务】-首页
     */
    String GOVERNMENT_AFFAIRS = "/government_affairs";
    /**
     * Four pages under "/government_affairs"; GZH and WB further down use a different first
     * segment, "/government", so they do not share this group.
     */
    String GOVERNMENT_AFFAIRS_INDEX = GOVERNMENT_AFFAIRS + "/index";
    String GOVERNMENT_AFFAIRS_BJNEWS = GOVERNMENT_AFFAIRS + "/bjnews";
    String GOVERNMENT_AFFAIRS_MIVROBLOG = GOVERNMENT_AFFAIRS + "/mivroblog";
    String GOVERNMENT_AFFAIRS_WEB = GOVERNMENT_AFFAIRS + "/web";

    /**
     * 咨询插件
     */
    String COMMON_PAGE_SERVICE = "/common_page/service/dispatch_page";
    /**
     * Prefix for the shared page entries in this section and in the later common page service
     * section; COMMON_PAGE_SERVICE above repeats it as a literal instead of using this field.
     */
    String COMMON_PAGE = "/common_page";
    String COMMON_PAGE_WEBVIEW_ACTIVITY = COMMON_PAGE + "/common_page_webview_activity";
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_webview_comment_activity";

    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_news_detail_activity";
    /**
     * The value starts with NEWS, not COMMON_PAGE, so it resolves to
     * "/news/subject_intro_detail_activity" and falls in the news group.
     */
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY = NEWS + "/subject_intro_detail_activity";
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_dou_short_video_detail_activity";
    String COMMON_PAGE_COMMENT_ACTIVITY = COMMON_PAGE + "/common_page_comment_activity";

    /**
     * 活动插件
     */
    String ACTIVITY = "/activity";
    String ACTIVITY_LIST_FRAGMENT = ACTIVITY + "/activity_list_fragment";
    String ACTIVITY_SIGN_UP = ACTIVITY + "/activity_sign_up";
    String ACTIVITY_DETAIL = ACTIVITY + "/activity_detail";
    /**
     * Differs from ACTIVITY_DETAIL only by the service segment,
     * "/activity/service/activity_detail" against "/activity/activity_detail", so the two fields
     * are not interchangeable.
     */
    String ACTIVITY_SERVICE_DETAIL = ACTIVITY + SERVICE + "/activity_detail";
    /**
     * 公共页面服务
     */
    String COMMON_PAGE_MEDIA_ASSETS_LIKE = COMMON_PAGE + SERVICE + "/media_assets_like";
    /**
     * Resolves to "/common_page/service/visit"; like COMMON_PAGE_MEDIA_ASSETS_LIKE it carries the
     * service segment, while the entries after it sit directly under "/common_page".
     */
    String COMMON_PAGE_VISIT = COMMON_PAGE + SERVICE + "/visit";
    String COMMON_PAGE_STEPLINKWEB_FRAGMENT = COMMON_PAGE + "/common_page_step_link_web_fragment";
    String COMMON_PAGE_AGREEMENT_ACTIVITY = COMMON_PAGE + "/common_page_agreement_actiivty";
    String COMMON_PAGE_ALBUM_ACTIVITY = COMMON_PAGE + "/common_page_album_activity";
    String COMMON_PAGE_COMPLAIN_ACTIVITY = COMMON_PAGE + "/complain_activity";
    /**
     * Resolves to "/common_page/report_list_activity".
     */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY = COMMON_PAGE + "/report_list_activity";
    String COMMON_PAGE_ASK_POLICY_FRAGMENT = COMMON_PAGE + "/common_page_ask_policy_fragment";
    String COMMON_PAGE_ASK_POLICY_ACTIVITY = COMMON_PAGE + "/common_page_ask_policy_activity";
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_live_room_detail_activity";
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = COMMON_PAGE + "/common_page_image_live_room_detail_activity";
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT = COMMON_PAGE + "/live_room_intro_fragment";
    String COMMON_PAGE_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_comment_fragment";
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT = COMMON_PAGE + "/common_page_commit_comment_fragment";
    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = COMMON_PAGE + "/common_page_image_live_fragment";
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_channel_dialog_fragment";
    String COMMON_PAGE_CCT_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_cct_dialogfragment";
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT = COMMON_PAGE + "/tel_dialog_fragment";
    String COMMON_PAGE_CHANGE_ADDRESS_DIALOG_FRAGMENT = COMMON_PAGE + "/common_page_change_address_dialog_fragment";

    String POLITICS_NAVIGATION_FRAGMENT = NEWS + "/politics_navigation_fragment";



    String NEWS_LIST_FRAGMENT = NEWS + "/news_list_fragment";

    /**
     * 新闻导航页
     */
    String NEWS_NAVIGATION_FRAGMENT = NEWS + "/news_navigation_fragment";
    /**
     * 视频导航页
     */
    String VIDEO_NAVIGATION_FRAGMENT = NEWS + "/video_navigation_fragment";
    /**
     * Resolves to "/news/video_navigation_fragment2", distinct from VIDEO_NAVIGATION_FRAGMENT only
     * by the trailing digit.
     */
    String VIDEO_NAVIGATION_FRAGMENT2 = NEWS + "/video_navigation_fragment2";

    /**
     * 专题新闻列表页
     */
    String SUBJECT_NEWS_LIST_ACTIVITY = NEWS + "/subject_news_list_activity";
    /**
     * 微媒体矩阵绘本频道
     */
    String NEWS_MICROMATRIX_FRAGMENT = NEWS + "/news_micromatrix_fragment";

    /**
     * 讯视新闻 绘本
     */
    String NEWS_MICROMATRIX_XS_FRAGMENT = NEWS + "/news_micromatrix_xs_fragment";
    /**
     * 精选 第一个列表页
     */
    String NEWS_MICROMATRIX_XS_LIST_FRAGMENT = NEWS + "/news_micromatrix_xs_list_fragment";
    /**
     * 讯视新闻 绘本activity
     */
    String NEWS_MICROMATRIX_XS_ACTIVITY = NEWS + "/news_micromatrix_xs_activity";

    /**
     * 微媒体矩阵绘本频道activity
     */
    String NEWS_MICROMATRIX_ACTIVITY = NEWS + "/news_micromatrix_activity";
    /**
     * 最新活动Fragment
     */
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = NEWS + "/news_activity_and_fact_fragment";
    /**
     * 最新活动Activity
     */
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = NEWS + "/news_activity_and_fact_activity";

    /**
     * 活动报名Fragment
     */
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT = NEWS + "/news_activity_and_factlist_fragment";

    /**
     * 活动报名Activity
     */
    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY = NEWS + "/news_activity_and_factlist_activity";


    /**
     * 视觉圈列表页Fragment
     */
    String VISUAL_PHOTO_LIST_FRAGMENT = NEWS + "/visual_photo_list_fragment";


    /**
     * 视觉圈内容页
     */
    String VISUAL_PHOTO_CONTENT_FRAGMENT = NEWS + "/visual_photo_content_fragment";

    /**
     * 视觉圈 activity
     */
    String VISUAL_PHOTO_ACTIVITY = NEWS + "/visual_photo_activity";


    /**
     * 阅读杂志fragment
     */
    String NEWS_READMAG_FRAGMENT = NEWS + "/news_readmag_fragment";
    /**
     * 阅读杂志子页面activity
     */
    String NEWS_READMAG_ACTIVITY = NEWS + "/news_readmag_activity";
    /**
     * 阅读杂志子页面 PDF 子页 activity
     */
    String NEWS_READMAG_PDF_ACTIVITY = NEWS + "/news_readmag_pdf_activity";
    /**
     * 阅读报纸
     */
    String NEWS_READPAPER2_FRAGMENT = NEWS + "/news_readpaper2_fragment";
    /**
     * 阅读报纸第二种子页Activity,里面包含了Fragment,子Fragment,另外两种子页均为Fragment
     */
    String NEWS_READPAPER2_ACTIVITY = NEWS + "/news_readpaper2_activity";

    /**
     * 有视频的新闻列表页
     */
    String NEWS_LIST_FRAGMENT_WITH_PADDING = NEWS + "/news_list_fragment_with_padding";
    /**
     * 它起始是个父页面Activity,不是Fragment,里面有子Fragment,有两种格式的子fragment,另外还有子activity,比较特别
     */
    String NEWS_GRID_PAGE_FRAGMENT = NEWS + "/news_grid_page_fragment";
    /**
     * 它起始是个父页面Activity,不是Fragment,里面有子Fragment,有两种格式的子fragment,另外还有子activity,比较特别,这里只有父页面,父页面不做缓存
     */
    String NEWS_GRID_PAGE_ACTIVITY = NEWS + "/news_grid_page_activity";


    /**
     * 全部新闻列表 Fragment页
     */
    String NEWS_SERVICE_FRAGMENT = NEWS + "/news_service_fragment";
    /**
     * 全部新闻列表 List页
     */
    String NEWS_LIST_ACTIVITY = NEWS + "/news_list_activity";


    /**
     * 简单的列表页-主要用于搜索页
     */
    String SIMPLE_NEWS_LIST_FRAGMENT = NEWS + "/simple_news_list_fragment";


    /**
     * 镇街导航页
     */
    String NEWS_TOWN_INDEX_FRAFNEBR = NEWS + "/news_town_index_fragment";
    /**
     * 镇街子页
     */
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY = NEWS + "/news_town_index_detail_activity";
    /**
     * Fragment counterpart of NEWS_TOWN_INDEX_DETAIL_ACTIVITY in the same "/news" group.
     */
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT = NEWS + "/news_town_index_detail_fragment";


    /**
     * Most TV entries below write the literal "/tv" rather than TV. The two are equal, but only
     * the two live room paths, which are built from TV, would follow a change to this constant.
     */
    String TV = "/tv";
    /**
     * 直播fragment
     */
    String TV_FRAGMENT = "/tv" + "/tv_fragment";
    String TV_VOD_FRAGMENT = "/tv" + "/tv_vod_fragment";
    /**
     * Resolves to "/tv/tv_detail_vod_fragment".
     */
    String TV_DETAIL_VOD_ACTIVITY = "/tv" + "/tv_detail_vod_fragment";
    /**
     * 直播内容子页面
     */
    String TV_CONTENT_LIVE_FRAGMENT = "/tv" + "/tv_live_content_fragment";

    /**
     * 直播聊天子页
     */
    String TV_CHAT_LIVE_FRAGMENT = "/tv" + "/tv_chat_live_fragment";

    /**
     * 直播播报点赞子页
     */
    String TV_BROADCAST_FRAGMENT = "/tv" + "/tv_broadcast_fragment";

    /**
     * 直播activity
     */
    String TV_ACTIVITY = "/tv" + "/tv_activity";

    /**
     * 直播播报界面activity
     */
    String TV_BROADCAST_ACTIVITY = "/tv" + "/tv_broadcast_activity";

    /**
     * 直播间
     */
    String TV_LIVE_ROOM_FRAGMENT = TV + "/tv_live_room_fragment";
    String TV_LIVE_ROOM_BROADCAST_FRAGMENT = TV + "/tv_live_room_broadcast_fragment";

    /**
     * 播报相关
     */
    String BROADCAST = "/broadcast";
    /**
     * Four broadcast fragments under "/broadcast", a group separate from the TV broadcast
     * fragments under "/tv".
     */
    String BROADCAST_FRAGMENT = BROADCAST + "/broadcast_fragment";
    String BROADCAST_FRAGMENT_CHAT = BROADCAST + "/broadcast_chat_fragment";
    String BROADCAST_FRAGMENT_CONTENT = BROADCAST + "/broadcast_content_fragment";
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = BROADCAST + "/broadcast_zhibo_room_fragment";




    /**
     * 上报相关
     */
    String REPORT = "/report";

    /**
     * 上报提交页面,有个子fragment
     */
    String REPORT_SUBMIT_ACTIVITY = REPORT + "/report_submit_activity";
    /**
     * Fragment path paired with REPORT_SUBMIT_ACTIVITY, both under "/report", giving
     * "/report/report_submit_fragment".
     */
    String REPORT_SUBMIT_FRAGMENT = REPORT + "/report_submit_fragment";

    /**
     * 上报列表页面,有个子fragment
     */
    String REPORT_LIST_FRAGMENT = REPORT + "/report_list_fragment";
    String REPORT_MY_LIST_ACTIVITY = REPORT + "/report_my_list_activity";
    String REPORT_MY_LIST_WITH_HOT_ACTIVITY = REPORT + "/report_my_list_with_hot_activity";

    /**
     * In the matrix group the leaf segments put the kind first, as in "/matrix/fragment_matrix"
     * and "/matrix/detail_matrix"; INTRO_FRAGMENT also resolves here, to "/matrix/intro_fragment".
     */
    String MATRIX = "/matrix";
    String MATRIX_FRAGMENT = MATRIX + "/fragment_matrix";
    String MATRIX_DETAIL_ACTIVITY = MATRIX + "/detail_matrix";
    String INTRO_FRAGMENT= MATRIX + "/intro_fragment";

    /**
     * 我的服务 更多服务子页
     */
    String CITY_SERVICE = "/cityservice";
    /**
     * Both resolve under "/cityservice", e.g. "/cityservice/city_service_city_select".
     */
    String CITY_SERVICE_ACTIVITY = CITY_SERVICE + "/city_service_activity";
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = CITY_SERVICE + "/city_service_city_select";


    /**
     * 关于我们
     */
    String MINE_ABOUT_US_ACTIVITY = MINE + "/about_us_activity";
    /**
     * 开化关于我们
     */
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = MINE + "/about_us_activity_kaihua";
    /**
     * 收藏
     */
    String MINE_MY_FAV_ACTIVITY = MINE + "/my_favorite_activity";

    /**
     * 个人信息
     */
    String MINE_PERSONAL_INFO_ACTIVITY = MINE + "/personal_info_activity";

    /**
     * 登录
     */
    String MINE_LOGIN_ACTIVITY = MINE + "/login_activity";
    /**
     * 系统设置
     */
    String SYSTEM_SETTING_ACTIVITY = MINE + "/system_setting_activity";
    /**
     * 权限设置
     */
    String PERMISSION_SETTING_ACTIVITY = MINE + "/permission_setting_activity";
    /**
     * 意见与反馈
     */
    String MINE_FEEDBACK_ACTIVITY = MINE + "/feedback_activity";
    /**
     * 用户协议
     */
    String MINE_USER_AGREEMENT_ACTIVITY = MINE + "/user_agreement_activity";
    /*
      个人中心接受邀请码
     */
    String MINE_INVITE_CODE_ACTIVITY = MINE + "/invite_code_activity";
    /**
     * Further account pages in "/mine" with lower-case, underscore leaf names, e.g.
     * "/mine/update_code_by_tel_activity".
     */
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = MINE + "/update_code_by_tel_activity";
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = MINE + "/update_code_by_code_activity";
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = MINE + "/register_and_update_pass_activity";

    String MINE_MY_ACTIVITY_ACTIVITY = MINE + "/my_activity_activity";
    String MINE_MY_COMMENTS_ACTIVITY = MINE + "/my_comments_activity";
    String LOGOUT_ACTIVITY = MINE + "/logout_activity";
    String BIND_OAUTH_ACTIVITY = MINE + "/bind_oauth_activity";


    /**
     * 两个主页
     */
    String APP = "/app";
    /**
     * The two app-level pages resolve to "/app/main_activity" and "/app/splash_activity".
     */
    String APP_MAIN_ACTIVITY = APP + "/main_activity";
    String APP_SPLASH_ACTIVITY = APP + "/splash_activity";


    /**
     * 智慧政务
     */
    String GZH="/government"+"/gzh_fragment";
    /**
     * Resolves to "/government/wb_fragment", beside GZH at "/government/gzh_fragment"; both are
     * written as literals rather than from a prefix constant.
     */
    String WB="/government"+"/wb_fragment";

    /**
     * Point entries share the "/mine" prefix with the account pages but use camel-case leaves,
     * giving e.g. "/mine/MyPointActivity". POINT_SERVICE_SETTING resolves to
     * "/mine/PointServiceSetting", without the SERVICE segment used by the other service entries.
     */
    String POINT_DETAIL_ACTIVITY = MINE + "/PointDetailActivity";
    String MY_POINT_ACTIVITY = MINE + "/MyPointActivity";
    //积分服务
    String POINT_SERVICE_SETTING = MINE+"/PointServiceSetting";
    String POINT_INTRO_ACTIVITY = MINE + "/PointIntroActivity";


    /**
     * 微媒体短视频频道
     */
    String SHORT_VIDEO_LIST_FRAGMENT=NEWS + "/short_video_list_fragment";

    /**
     * Resolves to "/news/short_video_list_fragment2", a second short video list path beside
     * SHORT_VIDEO_LIST_FRAGMENT.
     */
    String SHORT_VIDEO_LIST_FRAGMENT2=NEWS + "/short_video_list_fragment2";

    /**
     * 专题一级子页面列表页
     */
    String SUBJECT_ONE_LIST_FRAGMENT=NEWS + "/subject_one_list_fragment";

    /**
     * 专题二级子页面列表页
     */
    String SUBJECT_TWO_LIST_FRAGMENT=NEWS + "/subject_two_list_fragment";

    /**
     * 云合专题二级子页面列表页
     */
    String YUNHE_SUBJECT_LIST_FRAGMENT=NEWS + "/yunhe_subject_list_fragment";

    /**
     * 微媒体短视频列表页
     */
    String SHORT_VIDEO_LIST_ACTIVITY=NEWS+ "/short_video_list_activity";

    /**
     * Resolves to "/common_page/common_page_dou_comment_dialog_fragment", in the same group as the
     * other common page dialogs.
     */
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT=COMMON_PAGE+"/common_page_dou_comment_dialog_fragment";

    /**
     * 微聊首页
     */
    String SNS="/sns";
    /**
     * Built from NEWS rather than SNS, so it resolves to "/news/sns_home_activity", while the SNS
     * entries after it resolve under "/sns".
     */
    String SNS_HOME_ACTIVITY=NEWS+"/sns_home_activity";

    /**
     * Resolves to "/sns/sns_topic_container_fragment".
     */
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = SNS + "/sns_topic_container_fragment";

    String SNS_SWEET_USER_CENTER = SNS + "/sns_user_personal_center";

    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = SNS + "/sns_mine_dynamic_publish_activity";

    String SNS_SWEET_MESSAGE_LIST = SNS + "/sns_message_list";

    /**
     * Resolves to "/sns/sns_black_user_list"; like the other entries built from SNS, it moves if
     * the SNS prefix changes.
     */
    String SNS_SWEET_USER_BLACK_LIST = SNS + "/sns_black_user_list";



}
