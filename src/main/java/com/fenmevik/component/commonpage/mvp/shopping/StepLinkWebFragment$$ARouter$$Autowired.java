/*
 * Fills StepLinkWebFragment.mUrl from its "url" argument when ARouter.inject is called on the
 * fragment. The fragment must therefore have an arguments Bundle at that point.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepLinkWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StepLinkWebFragment substitute = (StepLinkWebFragment)target;
    substitute.mUrl = substitute.getArguments().getString("url");
  }
}
