// Stand-in for MVPArms: app configuration hook, named in the manifest as <meta-data android:name="<class>" android:value="ConfigModule"/>.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    /**
     * Only applyOptions exists here; MVPArms' ConfigModule also has the injectAppLifecycle,
     * injectActivityLifecycle and injectFragmentLifecycle hooks.
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
