package com.fenmevik.testsupport;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Robolectric resets the providers' state after each test: ARouter's static state goes with it,
 * so each test's new application initialises ARouter afresh.
 */
public class ARouterReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        try {
            ShadowClassUtils.reset();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
