/*
 * Same container screen as ActivityAndFacListActivity, registered under its own route, and hosting
 * the fragment at a different route through fragmentPath.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Hosts the report submission and activity sign-up in their own screen.
 */
@Route(path = "/news/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends ActivityAndFacListActivity {

    @Override
    protected String fragmentPath() {
        return "/news/news_activity_and_fact_fragment";
    }
}
