/*
 * ARouter provider with one call that accepts a UserLoginBean for login handling.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 政务系统登录服务:接收网页传来的政务登录信息
 */
public interface GoverAffairLoginService extends IProvider {

    void loadOtherSystemLoginOpera(UserLoginBean userLoginBean);
}
