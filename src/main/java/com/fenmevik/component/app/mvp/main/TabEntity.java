/*
 * Plain holder that supplies a bottom tab's title, selected and unselected icon resources, and an
 * optional Bottomicons object to the tab layout through the CustomTabEntity getters.
 */
package com.fenmevik.component.app.mvp.main;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public Bottomicons bottom;

    /**
     * Leaves bottom null, so getBottom returns null for tabs built this way.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * Delegates the shared fields to the three-argument constructor, then adds bottom.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Bottomicons bottom) {
        this(title, selectedIcon, unSelectedIcon);
        this.bottom = bottom;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public Bottomicons getBottom() {
        return bottom;
    }
}
