/*
 * Screen with one fragment container. Once data setup runs, it looks up the weather fragment by
 * router path and places it in the container. setupActivityComponent does nothing, so nothing is
 * injected into the activity itself.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Hosts the weather page in its own screen.
 */
@Route(path = "/weather/weather_activity")
public class WeatherActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_fragment_container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation();
        // replace swaps out whatever fragment the container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerId, fragment).commit();
    }
}
