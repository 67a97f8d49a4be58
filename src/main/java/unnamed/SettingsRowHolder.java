package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of a player's settings list (playback speed, audio track), with its player's controls. */
public final class SettingsRowHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingsRowHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
