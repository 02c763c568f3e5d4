/*
 * Hooks into Robolectric's per-test reset as a ShadowProvider that adds no shadows and only turns
 * ButterKnife's debounce flag back on.
 */
package com.fenmevik.testsupport;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Robolectric resets the providers' state after each test. With it goes a library's static state
 * that outlives a test: ButterKnife's click debounce (re-enabled by a main-looper post that a test
 * may never run). ARouter's tables are reloaded at the next init ({@link ShadowARouter}).
 */
public class StateReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver is null; setting it to true lets the next click
            // through.
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed ButterKnife class or field fails the reset loudly instead of skipping it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        // No packages and no shadows: this provider exists only for reset().
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
