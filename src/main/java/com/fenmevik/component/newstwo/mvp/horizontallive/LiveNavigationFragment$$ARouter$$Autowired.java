/*
 * Fills LiveNavigationFragment's id field from its argument bundle when
 * ARouter.getInstance().inject is called with that fragment.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveNavigationFragment substitute = (LiveNavigationFragment)target;
    // Bundle.getString returns null when the "id" key is absent, so id can end up null.
    substitute.id = substitute.getArguments().getString("id");
  }
}
