/*
 * Copies the "id", "name" and "type" strings from a ShortVideoFragment's arguments bundle into its
 * fields whenever ARouter injects that fragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoFragment substitute = (ShortVideoFragment)target;
    // The fragment must have been given an arguments bundle; a key missing from the bundle leaves
    // its field null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
