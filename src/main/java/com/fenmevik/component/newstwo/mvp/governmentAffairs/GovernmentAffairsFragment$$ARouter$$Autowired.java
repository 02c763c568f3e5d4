/*
 * Copies the "id" string from the fragment's arguments Bundle into its id field when ARouter
 * inject is called on it. The arguments must already be set, because getArguments() is
 * dereferenced directly.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GovernmentAffairsFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GovernmentAffairsFragment substitute = (GovernmentAffairsFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
