/*
 * Fetches current weather for other modules. init must run first to get the WeatherApi service
 * from the app component. getBaseWeatherData then builds the full request URL from build-config
 * values, runs the call on an IO thread and delivers to the callback on the main thread. The
 * callback hears only about responses that pass the check below, with an icon added to each live
 * entry first.
 */
package com.fenmevik.component.weather.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.weather.BuildConfig;
import com.fenmevik.component.weather.mvp.model.api.WeatherApi;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 天气服务:取实况天气(同天气页的请求),给每条实况填上图标后交给回调
 */
@Route(path = "/weather/service/weather_setting")
public class WeatherServiceImpl implements WeatherService {

    /**
     * Null until init runs, so calling getBaseWeatherData before init throws a
     * NullPointerException.
     */
    private WeatherApi service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(WeatherApi.class);
    }

    @Override
    public void getBaseWeatherData(OnWeatherCallBack callBack) {
        String url = "https://restapi.amap.com/v3/weather/weatherInfo?key=" + BuildConfig.WEATHER_KEY + "&city=" + BuildConfig.WEATHER_QUERY_ADDRESS + "&extensions=base";
        service.getBaseWeatherData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherBean>() {
                    @Override
                    public void onSuccess(BaseWeatherBean data) {
                        // The callback is skipped when the info code is not "10000" or there are
                        // no live entries; a null info code fails the equals test without
                        // throwing.
                        if (!"10000".equals(data.getInfocode()) || data.getLives() == null || data.getLives().isEmpty()) {
                            return;
                        }
                        for (BaseWeatherBean.LivesBean lives : data.getLives()) {
                            lives.setWeatherIcon(WeatherUtils.getIconByWeather(lives.getWeather()));
                        }
                        callBack.loadBaseWeatherData(data);
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
