package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The icon studio's colour picker page: its preview view and the colour that it edits.
 */
public class ColorPickerFragment extends Fragment {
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
