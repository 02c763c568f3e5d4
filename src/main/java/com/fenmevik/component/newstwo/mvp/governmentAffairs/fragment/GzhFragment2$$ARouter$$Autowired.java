/*
 * Fills GzhFragment2's id from the "id" string argument, and its dispatch service from the route
 * "/common_page/service/dispatch_page", when the fragment runs ARouter injection. The arguments
 * Bundle must be non-null, or the first read throws; a missing "id" leaves id null.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class GzhFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GzhFragment2 substitute = (GzhFragment2)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
