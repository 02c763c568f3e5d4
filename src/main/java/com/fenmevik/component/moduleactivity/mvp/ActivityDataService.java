/*
 * Retrofit endpoints for events: a paged list requested without the token header, and a single
 * event's detail requested with it.
 */
package com.fenmevik.component.moduleactivity.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 活动接口
 */
public interface ActivityDataService {

    /**
     * Both numbers become query parameters. For example, getEvents(2, 10) requests
     * events?page=2&per_page=10.
     */
    @GET("events")
    Observable<BaseEntity<List<ActivityEntity>>> getEvents(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * 活动详情,带 token 时返回当前用户是否已报名
     */
    @Headers("token:true")
    @GET("events/{id}")
    Observable<BaseEntity<ActivityDetail>> getEventsDetail(@Path("id") String id);
}
