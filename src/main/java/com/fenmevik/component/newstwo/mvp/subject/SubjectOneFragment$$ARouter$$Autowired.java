/*
 * Copies the id, name and type string arguments from a SubjectOneFragment's Bundle into the
 * fragment's fields when ARouter injects the fragment.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectOneFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectOneFragment substitute = (SubjectOneFragment)target;
    // getArguments() must be non-null here, so the fragment has to be opened with a Bundle. A key
    // missing from that Bundle leaves the matching field null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
