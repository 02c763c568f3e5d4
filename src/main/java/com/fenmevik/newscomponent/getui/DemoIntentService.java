package com.fenmevik.newscomponent.getui;

import com.igexin.sdk.GTIntentService;

/**
 * 个推消息接收服务,由 PushManager.registerPushIntentService 注册
 */
public class DemoIntentService extends GTIntentService {
}
