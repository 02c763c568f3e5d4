/*
 * Fills the id, name and type fields of a VisualPhotoActivity from the string extras of the intent
 * that started it, using the same keys. ARouter runs inject when the activity asks it for
 * injection.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisualPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoActivity substitute = (VisualPhotoActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the matching field
    // null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
