/*
 * Declares the Retrofit endpoints for submitting and listing tips, each returning an RxJava
 * Observable that issues its request when subscribed. Most responses arrive wrapped in BaseEntity,
 * while the video upload takes an absolute @Url, ignores the base URL and returns the raw
 * ResponseBody for the caller to parse.
 */
package com.fenmevik.component.fact.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FactDataService {


    /**
     * Paths without a leading slash resolve against the base URL's path, unlike the "/..." paths
     * below, which resolve from the host root.
     */
    @Headers("token:true")
    @FormUrlEncoded
    @POST("user/createtip")
    Observable<BaseEntity> createtip(@FieldMap Map<String, String> map);


    /**
     * 文件上传-多个文件
     *
     * @param requestBodyList
     * @return
     */
    @Headers("token:true")
    @Multipart
    @POST("user/fileupload2")
    Observable<BaseEntity<ArrayList<String>>> fileupload(@Part List<MultipartBody.Part> requestBodyList);


    @GET("/osspolicy")
    Observable<BaseEntity<Osspolicy>> osspolicy();

    /**
     * page and per_page are sent as given, so the first page number and page size limits are set
     * by the server.
     */
    @GET("/tip/list")
    Observable<BaseEntity<List<Tip>>> tipList(@Query("page") int page, @Query("per_page")int per_page);

    //一条爆料
    @GET("/tip/{id}")
    Observable<BaseEntity<Tip>> tip(@Path("id") int id);

    /**
     * Only calls annotated with token:true send that header; osspolicy and the public tip list do
     * not.
     */
    @Headers("token:true")
    @GET("/user/baoliaos")
    Observable<BaseEntity<List<Tip>>> userTips(@Query("page") int page, @Query("per_page")int per_page);

    //我的曝料也热点
    @Headers("token:true")
    @GET("/user/tips")
    Observable<BaseEntity<List<TipAndHot>>> userTipsAndHot(@Query("page") int page, @Query("per_page")int per_page);


    //上传视频用
    @Multipart
    @POST
    Observable<ResponseBody> upLoadVideoFile(@Url String url,                                                                            @PartMap Map<String, RequestBody> params,
                                             @Part MultipartBody.Part file);
}
