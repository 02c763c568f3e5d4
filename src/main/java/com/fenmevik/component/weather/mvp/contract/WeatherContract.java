/*
 * Declares the weather screen's view and model. The model returns observables for two kinds of
 * weather data fetched from a full URL, and the view receives each result through its own load
 * method.
 */
package com.fenmevik.component.weather.mvp.contract;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WeatherContract {
    interface View extends IView {
        void loadAllWeatherData(AllWeatherBean data);

        void loadBaseWeatherData(BaseWeatherBean data);
    }

    interface Model extends IModel {
        Observable<AllWeatherBean> getAllWeatherData(String url);

        Observable<BaseWeatherBean> getBaseWeatherData(String url);
    }
}
