/*
 * Two GET calls whose whole address is the url argument; the two differ only in the bean type the
 * response is parsed into, and each returns an observable.
 */
package com.fenmevik.component.weather.mvp.model.api;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 天气接口,地址由调用方给出完整 URL
 */
public interface WeatherApi {

    @GET
    Observable<AllWeatherBean> getAllWeatherData(@Url String url);

    @GET
    Observable<BaseWeatherBean> getBaseWeatherData(@Url String url);
}
