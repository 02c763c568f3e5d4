/*
 * ARouter provider that records one behaviour for the given id.
 */
package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 积分服务:记录一次积分行为
 */
public interface PointService extends IProvider {

    void track(PointBehavior behavior, String id);
}
