/*
 * Copies routed inputs into a MicroblogFragmentFragment when it runs ARouter injection. The
 * serializable "list" entry in its arguments becomes its item list, and the dispatch service is
 * fetched by route path. getArguments() must be non-null, or the read throws; a missing "list" key
 * leaves list null.
 */
package com.fenmevik.component.newstwo.mvp.governmentAffairs.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MicroblogFragmentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroblogFragmentFragment substitute = (MicroblogFragmentFragment)target;
    substitute.list = (java.util.LinkedList<com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean.ItemsBean>)substitute.getArguments().getSerializable("list");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
