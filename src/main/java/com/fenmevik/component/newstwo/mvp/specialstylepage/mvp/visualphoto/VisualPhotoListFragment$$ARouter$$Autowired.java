/*
 * Fills the id, name and type fields of a VisualPhotoListFragment from its argument bundle, using
 * the same keys the activity passes when it builds the route.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisualPhotoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisualPhotoListFragment substitute = (VisualPhotoListFragment)target;
    // getArguments() must not be null here; routing to this fragment with withString supplies the
    // bundle, and an absent key leaves the field null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
