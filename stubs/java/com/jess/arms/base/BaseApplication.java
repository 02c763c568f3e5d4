// Stand-in for MVPArms: Application that builds the AppComponent from the ConfigModules named in the manifest.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each manifest meta-data entry whose value is "ConfigModule" names a ConfigModule class; all of
 * them configure one GlobalConfigModule, from which the app-wide objects are made in onCreate.
 */
public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : configModules()) {
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();
        // These objects are made directly here; in MVPArms, Dagger builds them from
        // GlobalConfigModule, and ConfigModules can also inject lifecycle callbacks.
        final IRepositoryManager repositoryManager = new RepositoryManager(this, config);
        final RxErrorHandler errorHandler = new RxErrorHandler();
        final AppManager appManager = new AppManager(this);
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent);
    }

    private java.util.List<ConfigModule> configModules() {
        java.util.List<ConfigModule> modules = new java.util.ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load the ConfigModules", e);
        }
        return modules;
    }
}
