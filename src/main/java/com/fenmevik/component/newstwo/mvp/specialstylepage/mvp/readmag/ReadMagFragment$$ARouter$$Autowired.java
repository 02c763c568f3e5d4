/*
 * Fills ReadMagFragment's id, name and type from its arguments bundle, which ReadMagActivity
 * builds through the fragment route. getArguments must be non-null, so the fragment has to be
 * created with arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadMagFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadMagFragment substitute = (ReadMagFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
