/*
 * Fetches weather data over HTTP and hands each parsed result to the view. Each request method
 * builds a URL from BuildConfig's key and city code and asks the model for an observable. The
 * network call runs on the IO scheduler and results are delivered on the main thread. The view is
 * told to show loading before the call and hide it afterwards, and the subscription is tied to the
 * view's lifecycle. The two methods differ only in the extensions parameter, the model method
 * called and the bean type delivered.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.weather.BuildConfig;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {


    /**
     * Passed to each ErrorHandleSubscriber, so a stream error that remains after the retries are
     * used up goes to this shared handler instead of reaching onNext.
     */
    @Inject
    @Nullable
    RxErrorHandler mErrorHandler;


    @Inject
    @Nullable
    Application mApplication;


    @Inject
    @Nullable
    AppManager mAppManager;

    /**
     * Dagger supplies the model and the view, so this presenter is built only through the
     * fragment's injected component.
     */
    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求未来四天的天气
     */
    public void requestAllWeatherData() {
        // extensions=all selects the multi-day forecast response, which the model maps to
        // AllWeatherBean.
        String url = "https://restapi.amap.com/v3/weather/weatherInfo?key=" + BuildConfig.WEATHER_KEY + "&city=" + BuildConfig.WEATHER_QUERY_ADDRESS + "&extensions=all";
        // The first subscribeOn(io) governs the request itself. retryWhen resubscribes only the
        // part above it, passing 3 retries and a delay of 2, so showLoading below it fires once,
        // not once per retry. The later subscribeOn(mainThread) only moves doOnSubscribe onto the
        // main thread.
        mModel.getAllWeatherData(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal by the lifecycle
                    // binding, so a failed or cancelled request still hides loading.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AllWeatherBean>(mErrorHandler) {
                    @Override
                    public void onNext(AllWeatherBean s) {
                        mRootView.loadAllWeatherData(s);
                    }
                });


    }


    /**
     * 请求查询当前的基本天气信息
     */
    public void requestBaseWeatherData() {
        // extensions=base selects current conditions, mapped to BaseWeatherBean. The rest of the
        // chain matches requestAllWeatherData.
        String url = "https://restapi.amap.com/v3/weather/weatherInfo?key=" + BuildConfig.WEATHER_KEY + "&city=" + BuildConfig.WEATHER_QUERY_ADDRESS + "&extensions=base";
        mModel.getBaseWeatherData(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseWeatherBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseWeatherBean data) {
                        mRootView.loadBaseWeatherData(data);
                    }
                });

    }
}
