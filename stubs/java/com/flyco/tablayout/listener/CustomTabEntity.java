// Stand-in for the FlycoTabLayout fork: one CommonTabLayout tab (title, local icons, optional URL icons).
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

import com.flyco.tablayout.internet.Bottomicons;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    /** URL icons for this tab, or null to use the local icons. */
    Bottomicons getBottom();
}
