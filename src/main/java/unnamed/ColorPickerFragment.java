package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The icon studio's colour picker page: its preview view and the colour that it edits.
 */
public class ColorPickerFragment extends androidx.fragment.app.DialogFragment {
    /** The Icon Studio colour that the picker edits. */
    public com.iconlib.edit.studio.bean.ColorInfo colorInfo;
    /** The colour shown, and whether the picker offers an alpha slider. */
    public int color;
    public boolean showAlphaSlider;

    public com.iconlib.edit.studio.bean.ColorInfo getColorInfo() {
        return colorInfo;
    }
    public Binding binding;
    public ColorModel colorModel;

    public Binding getBinding() {
        return binding;
    }

    public ColorModel getColorModel() {
        return colorModel;
    }

    public static class Binding {
        public View colorPreview;
    }

    /** The picked colour as hex codes (index 1: "#AARRGGBB"). */
    public static class ColorModel {
        public List<String> hexCode;

        public List<String> getHexCode() {
            return hexCode;
        }
    }
}
