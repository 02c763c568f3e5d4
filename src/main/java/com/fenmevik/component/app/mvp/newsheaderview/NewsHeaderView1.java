/*
 * Builds the first header variant: a weather badge, a town link, and search and mine icons around
 * a central logo. initView first lets the base class inflate the layout, then injects
 * weatherService through ARouter and finds the views. It asks the service for current weather to
 * fill the badge, and wires each tap to an ARouter route. handleViewBySourceId runs last, after
 * every view field is set, to show the logo image and hide the middle text and mine icon.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.shengsi.R;

public class NewsHeaderView1 extends BaseNewsHeaderView {


    TextView townTxt;
    TextView weatherTxt;
    ImageView weatherImg;
    ImageView searchImg;
    ViewGroup weatherContainer;
    TextView middleTxt;
    ImageView middleImg;
    ImageView mineImg;
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    public NewsHeaderView1(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Must follow super.initView and precede the null check below, since weatherService is
        // only assigned by injection.
        ARouter.getInstance().inject(this);

        weatherTxt = getView().findViewById(R.id.tv_weather_logo);
        weatherImg = getView().findViewById(R.id.iv_weather_logo);
        middleImg = getView().findViewById(R.id.iv_home_logo);
        middleTxt = getView().findViewById(R.id.tv_home_name);
        townTxt = getView().findViewById(R.id.tv_town_id);
        searchImg = getView().findViewById(R.id.iv_top_search);
        mineImg = getView().findViewById(R.id.mine_imageviewId);
        weatherContainer = getView().findViewById(R.id.fragment_index_weather_linearId);

        // Without a weather service the badge keeps whatever the layout defines.
        if(weatherService!=null){
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                    if (baseWeatherBean != null) {
                        // Only the first live entry is shown; for example, a temperature of 21
                        // becomes "21 C°". An empty list or a null anywhere in the chain throws
                        // here and leaves the badge unchanged.
                        try {
                            weatherTxt.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                            weatherImg.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {
                }
            });
        }



        weatherContainer.setOnClickListener((view) -> {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        });
        searchImg.setOnClickListener((view) -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });
        mineImg.setOnClickListener((view)->{
            ARouter.getInstance().build("/mine/mine_activity").navigation();

        });
        townTxt.setOnClickListener((view)->{
            // Opens the news list with a fixed title and the id "town".
            ARouter.getInstance().build("/news/news_list_activity")
                    .withString("title","乡镇部门")
                    .withString("id","town")
                    .navigation();
        });

        handleViewBySourceId();
    }

    /**
     * Valid only after construction, since middleImg is looked up in initView. Returns this so
     * calls can be chained.
     */
    public NewsHeaderView1 setMiddleImageView(@DrawableRes int resId) {
        middleImg.setImageResource(resId);
        return this;
    }

    public NewsHeaderView1 setMiddleTextView(CharSequence text) {
        middleTxt.setText(text);
        return this;
    }

    @Override
    protected void handleViewBySourceId() {
        middleImg.setVisibility(VISIBLE);
        middleTxt.setVisibility(GONE);
        mineImg.setVisibility(GONE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_one;
    }
}
