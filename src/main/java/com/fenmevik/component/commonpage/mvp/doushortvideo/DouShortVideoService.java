/*
 * Declares the Retrofit call for one short video: GET /short_videos/{id} with the id placed in the
 * path, plus a Domain-Name header that carries the common page domain name.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.doushortvideo.entity.ShortVideo;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * 短视频
 */
public interface DouShortVideoService {

    /**
     * Retrofit URL-encodes the path value, so an id of "a/b" is sent as "a%2Fb".
     */
    @GET("/short_videos/{id}")
    @Headers("Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME)
    Observable<BaseEntity<ShortVideo>> shortVideo(@Path("id") String id);
}
