// Stand-in server for the app's news platform: one class per area registers its endpoints.
package com.fenmevik.stubserver;

/** Registers an area's endpoints; listed in {@link StubServer#ROUTES}, made with its no-arg constructor. */
public interface Routes {
    void register(StubServer server);
}
