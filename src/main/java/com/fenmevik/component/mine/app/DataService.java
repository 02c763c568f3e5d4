package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.res.ResApi;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 个人中心接口
 */
public interface DataService {

    /**
     * 站点信息,name 为栏目名(如 Contact:举报电话和邮箱)
     */
    @GET("site/about")
    Observable<BaseEntity<News>> aboutUs(@Query("name") String name);

    /**
     * 当前登录用户
     */
    @Headers({"Domain-Name: " + ResApi.DOMAIN_USER_NAME, "token:true"})
    @GET("user/info")
    Observable<BaseEntity<PersonalInfo>> userInfo();

    /**
     * 填写邀请人的邀请码
     */
    @Headers({"Domain-Name: " + ResApi.DOMAIN_USER_NAME, "token:true"})
    @FormUrlEncoded
    @POST("invitation/check")
    Observable<BaseEntity> checkInvitation(@FieldMap Map<String, String> map);

    /**
     * 我的邀请码、每次邀请积分和已邀请人数
     */
    @Headers({"Domain-Name: " + ResApi.DOMAIN_USER_NAME, "token:true"})
    @GET("invitation/mine")
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();

    /**
     * 我邀请的用户,分页
     */
    @Headers({"Domain-Name: " + ResApi.DOMAIN_USER_NAME, "token:true"})
    @GET("invitation/list")
    Observable<BaseEntity<LinkedList<Invitee>>> queryMyInvitationList(@QueryMap Map<String, String> map);

    /**
     * 记录一次积分行为
     */
    @Headers({"Domain-Name: " + ResApi.DOMAIN_NAME_POINT, "token:true"})
    @FormUrlEncoded
    @POST("track")
    Observable<BaseEntity> track(@Field("behavior") String behavior, @Field("id") String id);
}
