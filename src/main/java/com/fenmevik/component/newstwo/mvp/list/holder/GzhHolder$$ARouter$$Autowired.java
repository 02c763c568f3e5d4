/*
 * Performs ARouter field injection for GzhHolder. inject casts the target to GzhHolder and sets
 * its dispatch service by navigating to the route path named in the holder's @Autowired
 * annotation.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class GzhHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type fails here with a ClassCastException.
    GzhHolder substitute = (GzhHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
