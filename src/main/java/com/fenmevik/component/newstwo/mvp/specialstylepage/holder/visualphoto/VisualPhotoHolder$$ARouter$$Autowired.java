/*
 * Fills VisualPhotoHolder's dispatch service field by asking ARouter for the object registered at
 * the dispatch page path and casting it to DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class VisualPhotoHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoHolder substitute = (VisualPhotoHolder)target;
    // The path must equal the @Autowired name on the field, and the field is package-private so
    // that this class in the same package can assign it.
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
