package unnamed;

import android.view.MenuItem;

/** Holds a panel item that is hidden when its animation ends (TargetAnimatorListener kind 6). */
public final class PanelHolder {
    public final MenuItem panel;

    public PanelHolder(MenuItem panel) {
        this.panel = panel;
    }
}
