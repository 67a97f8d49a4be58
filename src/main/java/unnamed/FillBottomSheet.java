package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** The Icon Studio's fill sheet; its button edits the fill part of colorInfo (ClickActionListener2 kind 26). */
public class FillBottomSheet extends Fragment {
    public ColorInfo colorInfo = new ColorInfo(0);

    public ColorInfo getColorInfo() {
        return colorInfo;
    }

    /** The stroke that the sheet's sliders set: its width and the opacity of its fill. */
    public final com.iconlib.edit.studio.bean.Stroke stroke = new com.iconlib.edit.studio.bean.Stroke();

    public com.iconlib.edit.studio.bean.Stroke getStroke() {
        return stroke;
    }
}
