/*
 * Copies two extras from the intent that opened PdfDatabaseActivity into its fields: "title" goes
 * into name and "redirectUrl" goes into pdfUrl. A missing extra leaves its field null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfDatabaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every injection, but the two string extras below
    // are read without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfDatabaseActivity substitute = (PdfDatabaseActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("title");
    substitute.pdfUrl = substitute.getIntent().getStringExtra("redirectUrl");
  }
}
