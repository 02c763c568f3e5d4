/*
 * ARouter provider that records a visit for the given id.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 访问记录服务
 */
public interface VisitService extends IProvider {

    void visit(String id);
}
