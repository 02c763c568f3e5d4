/*
 * Hosts the user's own tip list and an entry point for a new tip. initData looks up the list
 * fragment through ARouter with mine set to true and places it in the container, and a click on
 * the toolbar menu opens the submit screen by its route. initView only supplies the layout, and no
 * injection is set up.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的爆料:/report/report_list_fragment listing the user's own tips; the toolbar menu opens the submit screen
 */
@Route(path = "/report/report_my_list_activity")
public class MyFactListActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_my_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is created by ARouter, not here, and receives the boolean mine as true; the
        // cast requires the route to resolve to a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment")
                .withBoolean("mine", true)
                .navigation();
        // replace removes any fragment already in the container, so calling this again leaves one
        // list rather than two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fact_activity_my_fact_list_containId, fragment).commit();
    }

    /**
     * Left empty because this activity has no injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The toolbar menu container and its text both open the submit screen.
     */
    @OnClick({R2.id.public_toolbar_menu, R2.id.public_toolbar_menu_textId})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, and it does not look at which view was clicked.
        ARouter.getInstance().build("/report/report_submit_activity")
                .navigation();
    }
}
