package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of an app row of the app chooser: its title, icon and check box. */
public final class AppItemBinding {
    public final View root;
    public TextView itemTitle;
    public ImageView itemIcon;
    public CheckBox itemCheckbox;

    public AppItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
