/*
 * Supplies MineFragment's injected service field: inject casts the target to MineFragment, looks
 * up the serialization service, then resolves the dispatch-page route to a
 * DispatchCommonPageService and assigns it.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // The route string matches the name on MineFragment's @Autowired field, and the navigation
    // result is cast, so a route resolving to another type throws ClassCastException here.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
