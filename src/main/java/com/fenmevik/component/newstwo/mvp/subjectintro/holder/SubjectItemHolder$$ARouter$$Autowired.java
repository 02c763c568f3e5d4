/*
 * Fills the holder's annotated service field through ARouter when inject() is called with a
 * SubjectItemHolder.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SubjectItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is of any other type.
    SubjectItemHolder substitute = (SubjectItemHolder) target;
    // Looks up the service by the same path as the field's @Autowired name and casts the result to
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
