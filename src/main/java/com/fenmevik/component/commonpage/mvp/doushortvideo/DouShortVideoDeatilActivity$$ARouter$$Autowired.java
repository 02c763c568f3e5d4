/*
 * Fills DouShortVideoDeatilActivity's routed fields from its Intent: the serializable
 * "dataSelected" list, the "page" and "position" ints, and the "id" and "type" strings. The ints
 * keep their current value when absent, but the list and strings become null. A null list is what
 * makes the activity fall back to loading by id.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DouShortVideoDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouShortVideoDeatilActivity substitute = (DouShortVideoDeatilActivity)target;
    substitute.dataSelected = (ArrayList<com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo>)substitute.getIntent().getSerializableExtra("dataSelected");
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
