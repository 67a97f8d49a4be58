package org.chromium.net;

/**
 * Stand-in for the static of Cronet (Chromium's network stack, not served by the registry) that
 * unnamed.CronetExecutor hands its runnables to: it runs each at once on the calling thread.
 */
public final class Proxy {
    public static void a(Runnable runnable) {
        runnable.run();
    }
}
