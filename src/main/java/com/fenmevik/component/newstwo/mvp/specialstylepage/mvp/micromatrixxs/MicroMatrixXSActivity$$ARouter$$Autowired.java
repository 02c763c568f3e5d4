/*
 * When the router's inject is called on the activity, this copies the string extras "id", "name"
 * and "type" from the intent that launched it into the matching fields. An extra that is absent
 * leaves its field null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixxs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MicroMatrixXSActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroMatrixXSActivity substitute = (MicroMatrixXSActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
