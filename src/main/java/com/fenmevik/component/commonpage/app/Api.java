/*
 * Defines the common-page base domain, its domain-name key, and relative endpoint paths for news,
 * comments, reports, lives, visits and favorites. Brace segments such as {id} are placeholders
 * filled in per request.
 */
package com.fenmevik.component.commonpage.app;

public interface Api {
     String COMMON_PAGE_DOMAIN = "https://i.newsapp.example";
     String COMMON_PAGE_DOMAIN_NAME = "YuHang";

    //评论
    String news_detail = "/news/{id}";
    String comments = "comments/{id}";
    String upload_comment = "comments";
    String comment_like = "comments/{comment_id}";
    String comments_lasted = "comments/lasted";

    //举报
    String report_list = "/report/list";
    String addReport = "/report/add";

    String live_detail = "/lives/detail";
    String visit = "visit";

    //收藏
    String favorites = "/user/favorites";


}
