// Stand-in for AndroidEventBus: the thread a subscriber is called on.
package org.simple.eventbus;

/**
 * Only MAIN; AndroidEventBus also has POST and ASYNC.
 */
public enum ThreadMode {
    /** The main thread. */
    MAIN
}
