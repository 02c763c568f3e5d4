/*
 * Copies the "id", "name" and "type" intent extras into the matching fields of ReadMagActivity,
 * which passes them on to its fragment. A missing extra leaves its field null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadMagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadMagActivity substitute = (ReadMagActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
