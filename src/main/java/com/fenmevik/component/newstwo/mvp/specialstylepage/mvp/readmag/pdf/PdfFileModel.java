/*
 * Streams a PDF by looking up PdfService through the repository manager's Retrofit services and
 * calling it with the given URL.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class PdfFileModel extends BaseModel {
    public PdfFileModel(IRepositoryManager manager) {
        super(manager);
    }

    public Observable<ResponseBody> getPdfFile(String url){
        // The URL is passed whole as @Url, so it replaces the Retrofit base URL.
        return mRepositoryManager.obtainRetrofitService(PdfService.class).loadPdfFile(url);
    }
}
