/*
 * Fills AlbumActivity's routed fields: primaryId from the launching intent and three services
 * looked up by route path. inject must run before the activity reads these fields.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointService;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    // The default is the field's current value, so a missing primary_id extra leaves it unchanged.
    substitute.primaryId = substitute.getIntent().getIntExtra("primary_id", substitute.primaryId);
    // Each navigation returns the object registered at that path; the cast throws if the path
    // holds a different type.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.visitService = (VisitService)ARouter.getInstance().build("/common_page/service/visit").navigation();
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
