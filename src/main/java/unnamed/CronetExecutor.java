/*
 * Implements Executor by passing each runnable, unchanged, to Proxy.a; nothing is queued here.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

public final class CronetExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Proxy.a(runnable);
    }
}
