/*
 * Declares the Retrofit endpoints for navigation menus, column lists, column sorting, government
 * affair lists, top adverts and plain GET requests, each returning an RxJava Observable of the
 * parsed response. Header annotations add per-call Domain-Name and token headers, whose effect is
 * applied outside this interface.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsListService {

    @GET("menu")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    @GET("menu/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<MenuEntity>> subMenu(@Path("id") String id);

    /**
     * Three getNewsList overloads call the same column endpoint: by page, by page with a page
     * size, or by page after last_data_id; only the last one sends the token header.
     */
    @GET("columns_new/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page);

    /**
     * Same endpoint and page query as the page-only getNewsList, differing only by the token
     * header.
     */
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsListEntity>> town(@Path("id") String id, @Query("page") int page);

    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page, @Query("per_page") int per_page);

    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("last_data_id") String last_data_id, @Query("page") int page);

    @FormUrlEncoded
    @Headers({"token:true"})
    @POST("columns_new/sort")
    Observable<BaseEntity> sort(@Field("data") String data);

    /**
     * The extended sort sends del and type form fields alongside data.
     */
    @FormUrlEncoded
    @Headers({"token:true"})
    @POST("columns_new/sort")
    Observable<BaseEntity> sort(@Field("data") String data, @Field("del") String del,@Field("type") String type);

    /**
     * Takes the full request URL from the caller and posts every map entry as a form field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: service-i")
    @POST
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @FieldMap Map<String, String> params);

    @GET("advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

    /**
     * Fetches any URL and yields the response body as a String.
     */
    @GET
    Observable<String> getRequest(@Url String url);
}
