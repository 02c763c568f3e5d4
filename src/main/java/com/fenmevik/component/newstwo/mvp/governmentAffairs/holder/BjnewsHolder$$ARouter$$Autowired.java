/*
 * Sets a BjnewsHolder's dispatchNewsDetailService by looking up the common-page dispatch service
 * through its route path. No other holder field is touched.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class BjnewsHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BjnewsHolder, or this cast throws ClassCastException.
    BjnewsHolder substitute = (BjnewsHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
