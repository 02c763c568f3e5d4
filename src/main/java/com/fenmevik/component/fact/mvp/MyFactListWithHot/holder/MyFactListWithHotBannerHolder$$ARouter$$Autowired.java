/*
 * Fills the banner holder's service field: inject looks up the dispatch-page route through the
 * ARouter instance and casts the result to DispatchCommonPageService. The target must be a
 * MyFactListWithHotBannerHolder, or the cast throws ClassCastException.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MyFactListWithHotBannerHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFactListWithHotBannerHolder substitute = (MyFactListWithHotBannerHolder)target;
    // The route string matches the name in the holder's Autowired annotation, so both must change
    // together.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
