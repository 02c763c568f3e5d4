/*
 * Declares what HorizontalLivePresenter needs from its view: a context, a fragment manager, a hook
 * to redraw the tabs, and an error display.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IView;

public interface HorizontalLiveContract {

    interface View extends IView {

        Context getViewActivity();

        void refreshTabLayout();

        FragmentManager getViewFragmentManager();

        void showError();

    }

}
