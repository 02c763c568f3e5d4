/*
 * Returns the given fragment, or a new empty Fragment when it is null, so callers always receive a
 * usable fragment.
 */
package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

/**
 * 路由取得的 Fragment 为空(模块未接入)时,用一个空白 Fragment 占位
 */
public class ArouterUtil {

    public static Fragment getFragmentInstance(Fragment fragment, int position) {
        return fragment != null ? fragment : new Fragment();
    }
}
