/*
 * Restores a signed-in user at start-up. init gets the Retrofit DataService from the app
 * component. autoLogin checks for a stored token, requests the current user on an IO thread, and
 * on the main thread saves the user and posts a refresh event.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * 自动登录:有保存的 token 时取回它对应的用户并保存
 */
@Route(path = "/mine/service/auto_login")
public class MineServiceImpl implements MineService {

    /**
     * Null until init runs. Calling autoLogin first, with a token stored, throws
     * NullPointerException.
     */
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void autoLogin() {
        // No stored token means no request is made, and an empty token counts the same as null.
        if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
            return;
        }
        service.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<PersonalInfo> entity) {
                        // A response that reports failure or carries no data leaves the stored
                        // user as it was and posts no event.
                        if (entity.isSuccess() && entity.getData() != null) {
                            UserInfoContainer.setPeople(entity.getData());
                            // Tells subscribers of this tag to re-read the login state. The posted
                            // Object carries no data.
                            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                        }
                    }

                    // Errors are dropped, so neither the stored user nor the token changes.
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
