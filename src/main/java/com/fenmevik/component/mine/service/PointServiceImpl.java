/*
 * Reports point-earning behaviours to the point server. init gets the Retrofit DataService, and
 * track posts a behaviour with an id on an IO thread without acting on the reply.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 积分:把一次积分行为发给积分服务
 */
@Route(path = "/mine/PointServiceSetting")
public class PointServiceImpl implements PointService {

    /**
     * Must be set by init before track is called, or track throws NullPointerException.
     */
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void track(PointBehavior behavior, String id) {
        // Sends the enum constant's name as the behavior field, so renaming a constant changes
        // what the server receives.
        service.track(behavior.name(), id)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
