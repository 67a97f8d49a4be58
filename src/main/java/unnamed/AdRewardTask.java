package unnamed;

import android.app.Activity;

/**
 * Runs on the main thread after a rewarded ad: with a listener, it hands the reward on to it;
 * kind 22 is the work on the activity once the rewarded ad has closed, which the first commit
 * does not hold, so it does nothing.
 */
public final class AdRewardTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final ImmutableMapBuilder builder;
    public final AdListenerBase listener;

    public AdRewardTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.builder = null;
        this.listener = null;
    }

    public AdRewardTask(ImmutableMapBuilder builder, AdListenerBase listener) {
        this.kind = 0;
        this.activity = null;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onAdReward();
        }
    }
}
