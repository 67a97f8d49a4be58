package unnamed;

import android.view.View;

/**
 * Hands the number of built quick shortcuts to the view that loaded them (kind 12).
 */
public final class ShowCountRunnable implements Runnable {
    public final int kind;
    public final Integer count;
    public final View host;

    public ShowCountRunnable(int kind, Integer count, View host) {
        this.kind = kind;
        this.count = count;
        this.host = host;
    }

    @Override
    public final void run() {
        ((AsyncLoadable) host).showShortcuts(count == null ? 0 : count);
    }
}
