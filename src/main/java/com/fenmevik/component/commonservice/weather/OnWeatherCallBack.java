/*
 * Two result hooks: one for live weather and one for the forecast.
 */
package com.fenmevik.component.commonservice.weather;

/**
 * 天气数据回调
 */
public interface OnWeatherCallBack {

    void loadBaseWeatherData(BaseWeatherBean baseWeatherBean);

    void loadAllWeatherData(AllWeatherBean allWeatherBean);
}
