package com.fenmevik.testsupport;

import com.fenmevik.stubserver.StubServer;

/**
 * The stand-in server, started once per test JVM; the `shengsi.server` setting points the app at it.
 */
public final class TestServer {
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
            System.setProperty("shengsi.server", server.url());
        }
        return server;
    }

    public static String url() {
        return server().url();
    }
}
