/*
 * Declares the Retrofit calls that add a favourite, remove it and toggle a like on a media asset,
 * each returning an RxJava Observable of the server's BaseEntity envelope. Every call carries the
 * same Domain-Name and token headers, so a new call here should copy both.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Favourites and likes of the logged-in user.
 */
public interface CollectDataService {

    @FormUrlEncoded
    @POST(Api.favorites)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity> favorite(@Field("id") int id);

    /**
     * The id goes in the URL query here, because Retrofit allows form-encoded fields only on
     * methods that have a request body.
     */
    @DELETE(Api.favorites)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity> deleteFavorite(@Query("id") int id);

    @FormUrlEncoded
    @POST("media_assets/like")
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity<MediaAssetsLikeBean>> likeMediaAssets(@Field("id") String id);
}
