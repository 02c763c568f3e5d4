/*
 * Routes a back press to the child fragments of an activity or fragment, newest first. The first
 * visible FragmentBackHandler that returns true stops the search. If none handles it, the manager
 * pops one back-stack entry. False means the caller should do its default back action.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 返回键分发:先交给可见的、实现了 FragmentBackHandler 的子 Fragment,再弹出回退栈
 */
public class BackHandlerHelper {

    /**
     * @return true 表示返回键已被某个 Fragment 或回退栈处理
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the end of the list so that the most recently added fragment gets the first
        // chance. A handler can call handleBackPress(this) to pass the press on to its own
        // children.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        // This is reached only when no fragment consumed the press, and it pops just one entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    private static boolean isFragmentBackHandled(Fragment fragment) {
        // Null entries are skipped. A fragment that is hidden, or whose user-visible hint is
        // false, is never asked, even if it implements the interface.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}
