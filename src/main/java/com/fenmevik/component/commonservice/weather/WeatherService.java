/*
 * ARouter provider whose single call fetches live weather and reports it to the given callback.
 */
package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 天气服务:取实况天气,结果经 OnWeatherCallBack 返回
 */
public interface WeatherService extends IProvider {

    void getBaseWeatherData(OnWeatherCallBack callBack);
}
