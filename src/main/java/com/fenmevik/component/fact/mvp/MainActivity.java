/*
 * Hosts the tip list fragment, looked up by route, in a container and opens the submit screen when
 * its text view is tapped.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // For a fragment route, navigation returns a new fragment instance instead of starting a
        // screen, hence the cast.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        beginTransaction.replace(R.id.fact_activity_main_containId, fragment);
        // replace removes any fragment already in the container; commit schedules the change
        // rather than running it at once.
        beginTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * R2 supplies the constant id the annotation needs, while the body compares against the
     * runtime R id.
     */
    @OnClick(R2.id.fact_activity_main_textviewId)
    public void onClick(View view) {
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }
    }


}
