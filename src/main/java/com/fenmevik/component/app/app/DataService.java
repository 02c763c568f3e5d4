/*
 * Retrofit endpoints the app shell calls at startup: the top adverts, the advert list, a hash id
 * obtained for a posted device signature, the upgrade check and the privacy policy. Each method
 * returns a cold Observable, so no request is sent until something subscribes.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.component.app.mvp.splash.ClientEntity;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.githun.lvbing.mysplashview.Advert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 启动、升级与隐私政策接口
 */
public interface DataService {

    @GET("advert/top")
    Observable<BaseEntity<List<UIBean>>> advertTop();

    @GET("advert/list")
    Observable<BaseEntity<ArrayList<Advert>>> advert();

    /**
     * Form-encoded POST where each map entry becomes one form field; the reply is read as
     * ClientEntity, not wrapped in BaseEntity.
     */
    @FormUrlEncoded
    @POST("app/hashid")
    Observable<ClientEntity> getHashId(@FieldMap Map<String, String> deviceSignature);

    @GET("app/version")
    Observable<BaseEntity<AppUpgrade>> app(@Query("sku") String sku, @Query("type") int type, @Query("version") String version);

    @GET("app/privacy")
    Observable<BaseEntity<PrivacyEntity>> privacy(@Query("sku") String sku, @Query("version") String version);
}
