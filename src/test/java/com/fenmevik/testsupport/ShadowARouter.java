/*
 * Replaces ARouter.init under Robolectric. The first call runs the real init, and later calls
 * rebuild the route tables for the new application without going through the real init again.
 */
package com.fenmevik.testsupport;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.Method;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Each test's new application initialises ARouter afresh: its tables are reloaded for the new
 * application, while ARouter stays initialised in between, so a late callback of the test before
 * (run while the next one sets up) still finds it ready.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) throws ReflectiveOperationException {
        // hasInit is read through Robolectric's reflector; while it is false, the real init runs
        // through the direct, unshadowed call.
        if (!reflector(ARouterReflector.class).getHasInit()) {
            reflector(ARouterReflector.class).init(application);
            return;
        }
        Class<?> core = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        // Warehouse is cleared first, so the tables loaded next replace the previous test's tables
        // instead of being added to them.
        invoke(Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear"));
        // The order is clear, then init with the new application, then afterInit; each method is
        // reached by reflection with access checks turned off.
        invoke(core.getDeclaredMethod("init", Application.class), application);
        invoke(core.getDeclaredMethod("afterInit"));
    }

    /**
     * Invokes a static method with a null receiver; an exception thrown inside the method comes
     * back wrapped in an InvocationTargetException.
     */
    private static void invoke(Method method, Object... args) throws ReflectiveOperationException {
        method.setAccessible(true);
        method.invoke(null, args);
    }

    /**
     * A typed view onto ARouter's static hasInit field and its original init, used by the shadowed
     * init above.
     */
    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Accessor("hasInit")
        boolean getHasInit();

        @Static
        @Direct
        void init(Application application);
    }
}
