/*
 * Routed service that reports an item visit. init takes CommonPageService from the app component,
 * and visit posts the id on an io thread, doing nothing on success and logging on failure. init
 * must run before visit, or service is still null.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 访问量统计: reports that an item was opened.
 */
@Route(path = "/common_page/service/visit", name = "访问统计")
public class VisitServiceImpl implements VisitService {

    private CommonPageService service;

    @Override
    public void init(Context context) {
        // The context must lead to the app component for obtainAppComponentFromContext to succeed.
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void visit(String id) {
        // No observeOn, so onSuccess and onFail run on the io thread.
        service.visit(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The id goes into the log message so a failed report can be traced.
                        Log.w("VisitService", "visit " + id + " failed", e);
                    }
                });
    }
}
