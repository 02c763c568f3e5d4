/*
 * Application subclass that, after the base setup, initialises MMKV storage and then the ARouter
 * router.
 */
package com.fenmevik.component.app.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.shengsi.BuildConfig;
import com.jess.arms.base.BaseApplication;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口:MMKV 与 ARouter 在开屏页之前初始化
 */
public class NewsApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        if (BuildConfig.LOG_DEBUG) {
            // Logging and debug mode are switched on before init, and only when the LOG_DEBUG
            // build flag is set.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
