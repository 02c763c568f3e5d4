/*
 * Shell activity whose layout holds a container that is filled with the submit fragment, obtained
 * from ARouter by path.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 爆料提交页:承载 /report/report_submit_fragment
 */
@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_submit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ARouter navigation on a fragment route returns a new fragment instance instead of
        // starting a screen; the cast assumes the route is a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fact_activity_submit_containId, fragment).commit();
    }

    /**
     * Left empty because nothing in this activity is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
