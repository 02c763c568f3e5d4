/*
 * Fills a WbFragment's routed fields: the "id" string from its arguments bundle, and the
 * common-page dispatch service found by its route path.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class WbFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WbFragment substitute = (WbFragment)target;
    // The fragment must carry an arguments bundle, because getString is called on it directly.
    substitute.id = substitute.getArguments().getString("id");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
