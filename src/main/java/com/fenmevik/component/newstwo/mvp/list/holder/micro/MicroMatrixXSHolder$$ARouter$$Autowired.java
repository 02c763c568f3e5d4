/*
 * Performs ARouter field injection for MicroMatrixXSHolder. inject casts the target and sets its
 * dispatchNewsDetailService by navigating to the "/common_page/service/dispatch_page" route. The
 * field is package-private, so this class in the same package can assign it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MicroMatrixXSHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other type.
    MicroMatrixXSHolder substitute = (MicroMatrixXSHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
