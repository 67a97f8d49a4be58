package unnamed;

import android.view.View;

/** Pads a content view below half its header (DispatchRunnable2 kind 22). */
public final class PaddingAdjuster {
    public final View contentView;
    public final View headerView;

    public PaddingAdjuster(View contentView, View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
    }
}
