package unnamed;

import android.util.Log;

/** Runs a request step; an error of the step is logged rather than thrown on the executor. */
public final class SafeRequestRunnable implements Runnable {
    public final UrlRequestTask request;
    public final Runnable step;
    public final int kind;

    public SafeRequestRunnable(UrlRequestTask request, Runnable step, int kind) {
        this.request = request;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            step.run();
        } catch (RuntimeException e) {
            Log.e("UrlRequestTask", "Exception in " + request.lastStep, e);
        }
    }
}
