package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** A switch widget's toggle icon: the icon of each state of the setting that it shows. */
public abstract class IconStateView {
    public final Context context;
    public final ImageView iconView;
    public final int[] icons;

    protected IconStateView(Context context, ImageView iconView, int[] icons) {
        this.context = context;
        this.iconView = iconView;
        this.icons = icons;
    }

    /** The setting's state now: the index of its icon. */
    public abstract int getState();
}
