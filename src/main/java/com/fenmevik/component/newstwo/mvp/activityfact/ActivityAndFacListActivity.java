/*
 * Screen that hosts a routed fragment. initData resolves the route returned by fragmentPath
 * through ARouter, casts the result to a Fragment and puts it in the container, replacing whatever
 * is there. Subclasses change only fragmentPath to host a different page. No dependencies are
 * injected, since setupActivityComponent is empty.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Hosts the 互动 tab page (activities and reports) in its own screen.
 */
@Route(path = "/news/news_activity_and_factlist_activity")
public class ActivityAndFacListActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_fragment_container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The route must resolve to a support Fragment; any other navigation result fails the
        // cast.
        Fragment fragment = (Fragment) ARouter.getInstance().build(fragmentPath()).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerId, fragment).commit();
    }

    /** The route of the hosted page; ActivityAndFactActivity names its own. */
    protected String fragmentPath() {
        return "/news/news_activity_and_factlist_fragment";
    }
}
