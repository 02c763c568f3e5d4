/*
 * Copies the "title" and "id" extras from a SubjectNewsListActivity's intent into its fields when
 * ARouter injects it. id is marked required, so a missing id is logged as an error, but injection
 * still completes and leaves id null.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectNewsListActivity substitute = (SubjectNewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    if (substitute.id == null) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + SubjectNewsListActivity.class.getName() + "!");
    }
  }
}
