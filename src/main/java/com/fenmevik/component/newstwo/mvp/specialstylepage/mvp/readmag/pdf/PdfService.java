/*
 * Retrofit GET to an absolute URL. @Streaming lets the body be read as a stream rather than
 * buffered into memory first.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PdfService {
    @GET
    @Streaming
    Observable<ResponseBody> loadPdfFile(@Url String url);
}
