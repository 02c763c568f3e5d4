/*
 * Shows current conditions and a four-slot forecast. setupFragmentComponent injects the presenter,
 * and the ButterKnife binding fills the annotated text views. When the base class calls
 * lazyLoadData, the fragment fires both presenter requests. Their results arrive on the main
 * thread in loadAllWeatherData and loadBaseWeatherData. Each loader drops a response unless its
 * infocode equals "10000" and its list is non-empty, and the forecast loader also needs exactly
 * one cast per layout slot. The loading and message callbacks have empty bodies, so nothing
 * visible happens for them.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.weather.R;
import com.fenmevik.component.weather.R2;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/weather/weather_fragment")
public class WeatherFragment extends BaseLazyLoadFragment<WeatherPresenter> implements WeatherContract.View {

    /**
     * The annotations use R2 ids because ButterKnife annotations need compile-time constant ids.
     * The generated binding then looks the same views up by their R ids.
     */
    @BindView(R2.id.activity_wetaher_detail_weatherId)
    TextView weatherTextView;
    @BindView(R2.id.activity_wetaher_detail_temperatureId)
    TextView temperatureTextView;
    @BindView(R2.id.activity_weather_detail_windpowerId)
    TextView winPowerTextView;
    @BindView(R2.id.activity_weather_detail_winddirectionId)
    TextView winDirectionTextView;
    @BindView(R2.id.activity_weather_detail_humidityId)
    TextView humidityTextView;
    @BindView(R2.id.activity_weather_detail_timed)
    TextView timeTextView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The order matters: cast i fills slot i, with today first. The array length of 4 is also the
     * exact forecast count that loadAllWeatherData accepts.
     */
    private int[] weatherRelativeLayoutIds = {R.id.item_weather_todayId, R.id.item_weather_nextOneDayId, R.id.item_weather_nextTwoDayId, R.id.item_weather_nextThreeDayId};


    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment_layout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // view(this) supplies the WeatherContract.View that the presenter's constructor takes, and
        // inject(this) fills mPresenter.
        DaggerWeatherFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbarTitle.setText("天气");
    }

    /**
     * This is reached through the binding's debouncing listener. It finishes the whole host
     * activity, not just this fragment.
     */
    @OnClick(R2.id.toolbar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            getActivity().finish();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The two requests run independently and may complete in either order. Each one updates its
     * own set of views.
     */
    @Override
    public void lazyLoadData() {
        //请求未来四天的天气
        mPresenter.requestAllWeatherData();
        //请求查询当前的基本天气信息
        mPresenter.requestBaseWeatherData();
    }

    /**
     * 加载未来四天的天气
     *
     * @param data
     */
    @Override
    public void loadAllWeatherData(AllWeatherBean data) {

        // Any other code, including a valid body with a different infocode, leaves the previously
        // shown forecast untouched.
        if (!data.getInfocode().equals("10000"))
            return;
        if (data.getForecasts() == null || data.getForecasts().size() <= 0) {
            return;
        }
        // Only the first forecast entry is used, even if the response holds several.
        List<AllWeatherBean.ForecastsBean.CastsBean> castsBeans = data.getForecasts().get(0).getCasts();

        // 预报天数须与布局中的天气格子数一致
        if (castsBeans.size() != weatherRelativeLayoutIds.length) {
            return;
        }
        // Example: four casts fill today, next day, day two and day three in turn. Three or five
        // casts would have returned early above, and nothing would be drawn.
        for (int i = 0; i < weatherRelativeLayoutIds.length; i++) {
            AllWeatherBean.ForecastsBean.CastsBean castsBean = castsBeans.get(i);

            // All four slots share the same child ids, so each child is looked up inside its own
            // container, not in the whole fragment.
            RelativeLayout rl = (RelativeLayout) findViewById(weatherRelativeLayoutIds[i]);


            //获取控件ID
            TextView itemWeatherWeek = rl.findViewById(R.id.item_weather_week);

            // getIconByWeather returns -1 for weather text it cannot map. In that case the icon
            // keeps whatever image it already showed.
            ImageView weatherIcon = rl.findViewById(R.id.item_weather_iconId);

            // The night temperature is shown as the minimum and the day temperature as the
            // maximum. For example, daytemp "25" and nighttemp "16" show 16 and 25.
            TextView itemMinTemp = rl.findViewById(R.id.item_Weather_min_temperatureId);
            TextView itemMaxTemp = rl.findViewById(R.id.item_Weather_max_temperatureId);

            //星期
            itemWeatherWeek.setText(WeatherUtils.number2String(castsBean.getWeek()));
            //天气图标
            if (WeatherUtils.getIconByWeather(castsBean.getDayweather()) != -1)
                weatherIcon.setImageResource(WeatherUtils.getIconByWeather(castsBean.getDayweather()));

            //设置温度
            itemMinTemp.setText(castsBean.getNighttemp());
            itemMaxTemp.setText(castsBean.getDaytemp());

        }
    }

    /**
     * 加载基本的天气信息
     *
     * @param data
     */
    @Override
    public void loadBaseWeatherData(BaseWeatherBean data) {
        // This is the same guard as the forecast loader. A rejected response leaves the current
        // values on screen.
        if (!data.getInfocode().equals("10000"))
            return;
        if (data.getLives() == null || data.getLives().size() <= 0) {
            return;
        }
        // Only the first live entry is displayed.
        BaseWeatherBean.LivesBean livesBean = data.getLives().get(0);
        loadLiveData(livesBean);
    }


    /**
     * Each text view receives the bean's string as-is, with no unit or formatting added.
     */
    private void loadLiveData(BaseWeatherBean.LivesBean livesBean) {
        //天气
        weatherTextView.setText(livesBean.getWeather());
        //温度
        temperatureTextView.setText(livesBean.getTemperature());
        //风力
        winPowerTextView.setText(livesBean.getWindpower());
        //风向
        winDirectionTextView.setText(livesBean.getWinddirection());
        //湿度
        humidityTextView.setText(livesBean.getHumidity());
        //数据发布的时间
        livesBean.getReporttime();
        // The label shows the device clock at load time, formatted as hours and minutes. For
        // example, 2:05 pm shows as 14:05.
        timeTextView.setText(WeatherUtils.date2String(System.currentTimeMillis(), "HH:mm"));

    }

}
