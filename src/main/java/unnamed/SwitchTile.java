package unnamed;

import android.content.Context;

import switchbutton.SwitchViewImageView;

/**
 * A tile of the control centre: it shows its setting's state on the icon it is bound to, switches
 * the setting and opens the setting's screen.
 */
public abstract class SwitchTile {
    public final Context tileContext;

    public SwitchTile(Context context) {
        this.tileContext = context;
    }

    public abstract void bind(SwitchViewImageView switchViewImageView);

    public abstract void unbind();

    public abstract void openSettings();

    public abstract void toggle();
}
