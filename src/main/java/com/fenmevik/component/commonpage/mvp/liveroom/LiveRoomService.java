/*
 * Describes the room detail request, sending the room id as the id query parameter.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 直播间
 */
public interface LiveRoomService {

    /**
     * The path and domain name come from Api constants. Both headers are fixed text sent with
     * every call.
     */
    @GET(Api.live_detail)
    @Headers({"Domain-Name: " + Api.COMMON_PAGE_DOMAIN_NAME, "token:true"})
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(@Query("id") String id);
}
