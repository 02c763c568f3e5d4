package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 账号服务
 */
public interface MineService extends IProvider {

    /**
     * 用保存的登录信息自动登录
     */
    void autoLogin();
}
