/*
 * Reads the int id argument of a CommentFragment when the router injects it.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    // Uses the field's current value as the default, so a missing id leaves it unchanged: 0 unless
    // it was set earlier.
    substitute.id = substitute.getArguments().getInt("id", substitute.id);
  }
}
