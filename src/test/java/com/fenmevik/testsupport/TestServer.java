/*
 * Starts the stub server the first time it is used in a sandbox, and publishes the server's URL in
 * system properties that every sandbox in the JVM can read.
 */
package com.fenmevik.testsupport;

import com.fenmevik.stubserver.StubServer;

/**
 * The stand-in server, started once per test JVM; the `shengsi.server` setting points the app at it.
 * Each Robolectric sandbox (each graphics mode has its own) has its own copy of this class: url()
 * is the running server's for all of them, server() the one that this sandbox started.
 */
public final class TestServer {
    /**
     * System properties are shared by every sandbox's class loader, unlike the static field below.
     */
    private static final String RUNNING = "stubs.server.url";
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set only after a successful start, so a failed start leaves url() to try again on
            // its next call.
            System.setProperty(RUNNING, server.url());
            System.setProperty("shengsi.server", server.url());
        }
        return server;
    }

    public static String url() {
        String running = System.getProperty(RUNNING);
        // A sandbox that finds the property reuses the running server instead of starting its own,
        // for example StartApp's native-graphics sandbox after a test has run in the default one.
        return running != null ? running : server().url();
    }
}
