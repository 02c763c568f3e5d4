/*
 * Fills SimpleNewsListActivity's title and id from the string extras of the launching intent when
 * ARouter injects that activity.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleNewsListActivity substitute = (SimpleNewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A missing id is only logged, and the activity carries on with id null.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + SimpleNewsListActivity.class.getName() + "!");
    }

  }
}
