/*
 * Describes one tab for the tab layout, with a settable title and a fixed drawable.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.entity;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

public class SubjectCustomTabEntity implements CustomTabEntity {


    private String tabTitle;

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    /**
     * Returns null, so this tab gives no bottom icon.
     */
    @Override
    public Bottomicons getBottom() {
        return null;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }



    /**
     * Selected and unselected return the same drawable, so the icon alone does not mark the
     * selected tab.
     */
    @Override
    public int getTabSelectedIcon() {
        return  R.drawable.news_tab_bg_resource_u ;
    }

    @Override
    public int getTabUnselectedIcon() {
        return R.drawable.news_tab_bg_resource_u ;
    }



}
