// Stand-in for MVPArms: the app-wide component (a plain interface; BaseApplication supplies the instance).
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This interface has four providers only; MVPArms' AppComponent also hands out OkHttpClient, Gson
 * and more.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    AppManager appManager();
}
