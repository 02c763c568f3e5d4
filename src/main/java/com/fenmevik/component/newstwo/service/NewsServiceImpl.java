/*
 * Registers the news service under a router path so other modules can look it up; its init does
 * nothing.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.news.NewsService;

/**
 * 新闻信息服务
 */
@Route(path = "/news/service/news_setting")
public class NewsServiceImpl implements NewsService {

    @Override
    public void init(Context context) {
    }
}
