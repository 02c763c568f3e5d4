package com.fenmevik.component.commonservice.news;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 新闻信息服务
 */
public interface NewsService extends IProvider {
}
