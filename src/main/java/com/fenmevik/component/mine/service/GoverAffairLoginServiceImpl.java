/*
 * A routed service that accepts a login made in another system. It stores the bean's token in user
 * config and the bean itself as the current user.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;

/**
 * 政务系统登录:保存网页交来的 token 和用户,之后即为已登录
 */
@Route(path = "/mine/service/gover_affair_login")
public class GoverAffairLoginServiceImpl implements GoverAffairLoginService {

    /**
     * Needs no setup, because the service keeps no state of its own.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void loadOtherSystemLoginOpera(UserLoginBean userLoginBean) {
        // The token is saved before the user is set. A null bean throws NullPointerException at
        // this point.
        UserConfigUtil.setToken(userLoginBean.getToken());
        UserInfoContainer.setPeople(userLoginBean);
    }
}
