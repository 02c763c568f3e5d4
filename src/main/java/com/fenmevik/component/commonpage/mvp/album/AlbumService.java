/*
 * Retrofit endpoint that loads one album by id; its headers let the request interceptor pick the
 * domain and insert the login token.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * 图集
 */
public interface AlbumService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root.
     */
    @GET("/albums/{id}")
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity<Album>> album(@Path("id") int id);
}
