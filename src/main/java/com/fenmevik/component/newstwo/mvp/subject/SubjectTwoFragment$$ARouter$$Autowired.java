/*
 * Copies the id, name and type strings from the fragment's arguments Bundle into its matching
 * fields when ARouter injects the fragment.
 */
package com.fenmevik.component.newstwo.mvp.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectTwoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectTwoFragment substitute = (SubjectTwoFragment)target;
    // getArguments() is dereferenced directly, so the fragment must have been created with an
    // arguments Bundle; a missing key leaves that field null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
