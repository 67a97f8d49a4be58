package unnamed;

import android.view.View;

/** A step posted on a view; kind 18: the compose widget draws again once its style's config is loaded (WidgetSpanLoader). */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ActivityRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
