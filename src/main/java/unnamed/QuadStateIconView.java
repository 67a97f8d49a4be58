package unnamed;

import android.widget.ImageView;

/** A switch widget's icon for a setting of four states. */
public abstract class QuadStateIconView {
    public final ImageView iconView;
    public final int[] icons;

    protected QuadStateIconView(ImageView iconView, int[] icons) {
        this.iconView = iconView;
        this.icons = icons;
    }

    public abstract int getState();
}
