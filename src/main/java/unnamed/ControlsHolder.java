package unnamed;

import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

/**
 * The playback-speed choices of a player's settings popup (OnClickAction kind 1): row 0 keeps the
 * speed, another row plays at items[row]; either closes the popup.
 */
public final class ControlsHolder {
    public final PlayerControlView controlView;
    public final float[] items;
    public final PopupWindow settingsWindow;

    public ControlsHolder(PlayerControlView controlView, float[] items, PopupWindow settingsWindow) {
        this.controlView = controlView;
        this.items = items;
        this.settingsWindow = settingsWindow;
    }
}
