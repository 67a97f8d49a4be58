package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of a label row: its title and icon. */
public final class LabelItemBinding {
    public static int INIT_MARKER;
    public final View root;
    public TextView labelTitle;
    public ImageView labelIcon;

    public LabelItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
