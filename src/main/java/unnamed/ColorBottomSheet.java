package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** The Icon Studio's colour sheet; its button edits the colour part of colorInfo (ClickActionListener2 kind 25). */
public class ColorBottomSheet extends Fragment {
    public ColorInfo colorInfo = new ColorInfo(0);

    public ColorInfo getColorInfo() {
        return colorInfo;
    }
}
