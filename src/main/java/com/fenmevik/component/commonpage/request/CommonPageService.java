/*
 * Retrofit declarations of the common page endpoints, each returning an Observable of BaseEntity.
 * Every request carries a Domain-Name header naming COMMON_PAGE_DOMAIN_NAME. Those acting for the
 * user, namely news detail, comment upload and report, also send the header token:true.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.complain.entity.ReportReason;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API of the common pages.
 */
public interface CommonPageService {

    /**
     * Path and query combine. For example, id "7" and page 2 request columns/7?page=2.
     */
    @GET("columns/{id}")
    @Headers("Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME)
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page);

    @GET(Api.news_detail)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity<NewDetail>> newsDetail(@Path("id") String id);

    @GET(Api.comments)
    @Headers("Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME)
    Observable<BaseEntity<LinkedList<CommentEntity>>> comments(@Path("id") String id);

    @FormUrlEncoded
    @POST(Api.upload_comment)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity> uploadComment(@Field("id") String id, @Field("content") String content,
                                         @Field("pid") int pid, @Field("reply_name") String replyName);

    /**
     * The visit report carries no token header, so it is sent without the user's token marker.
     */
    @FormUrlEncoded
    @POST(Api.visit)
    @Headers("Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME)
    Observable<BaseEntity> visit(@Field("id") String id);

    /**
     * Returns the list of reasons a user can choose when reporting.
     */
    @GET(Api.report_list)
    @Headers("Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME)
    Observable<BaseEntity<List<ReportReason>>> reportList();

    /**
     * Unlike the other calls, id here is an int, and type is sent alongside it.
     */
    @FormUrlEncoded
    @POST(Api.addReport)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity> addReport(@Field("id") int id, @Field("type") int type);
}
