/*
 * Sets GzhFragment's id from the "id" string argument when the fragment runs ARouter injection.
 * The arguments Bundle must be non-null, and a missing key leaves id null.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GzhFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GzhFragment substitute = (GzhFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
