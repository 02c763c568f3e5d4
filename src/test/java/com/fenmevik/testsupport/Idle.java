/*
 * Gives tests a polling wait: until() alternates between running queued main-looper work and
 * checking a condition, and forMillis() runs the same loop with a condition that never holds.
 */
package com.fenmevik.testsupport;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Runs the main looper while background work (Rx on io threads, OkHttp to the stand-in server)
 * finishes.
 */
public final class Idle {
    private Idle() {
    }

    /** Idles the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean until(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs queued main-thread work first, so results posted back from other threads are
            // handled before each check.
            ShadowLooper.idleMainLooper();
            try {
                if (condition.call()) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                // Sleeps 20 ms between passes so other threads can make progress; a wait can
                // therefore overrun its time by up to one pass.
                Thread.sleep(20);
            } catch (Exception e) {
                // An exception thrown by the condition ends the wait at once, wrapped, instead of
                // being retried.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Idles the main looper for the given time. */
    public static void forMillis(long millis) {
        until(() -> false, millis);
    }
}
