/*
 * Fills a ReadMagHolder's two service fields by looking each one up through ARouter by its path.
 * inject has to run on a holder before a click reads those fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class ReadMagHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ReadMagHolder.
    ReadMagHolder substitute = (ReadMagHolder)target;
    // The path strings are the same as the @Autowired names on the holder's fields, so a changed
    // path has to change in both places.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
