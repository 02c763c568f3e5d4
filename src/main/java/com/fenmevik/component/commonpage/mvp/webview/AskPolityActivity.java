/*
 * Routed activity that shows the ask-policy fragment full screen. It takes url from its intent
 * through ARouter injection, builds the fragment route with that url and statusInvisible set to
 * true, and puts the fragment into ask_policy_container. The activity keeps no state of its own
 * beyond url.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 网络问政: a full screen AskPolityFragment for the url, with its toolbar shown.
 */
@Route(path = "/common_page/common_page_ask_policy_activity")
public class AskPolityActivity extends BaseActivity {

    @Autowired(name = "url")
    String url;

    /**
     * Empty, so this activity gets no Dagger injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_ask_policy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before url is read, because this call fills url from the intent extra.
        ARouter.getInstance().inject(this);
        // The cast requires the route to resolve to a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                .withString("url", url)
                .withBoolean("statusInvisible", true)
                .navigation();
        // Replaces any fragment in ask_policy_container with the new one; commit applies the
        // change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.ask_policy_container, fragment).commit();
    }
}
