package unnamed;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorSectionController;

import java.util.ArrayList;

/** Hands fetched colour options to whom asked for them; kind 17: the colour section shows them. */
public final class ControllerCallback {
    public final int kind;
    public final Object target;

    public ControllerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onOptionsLoaded(ArrayList<ColorOption> options) {
        if (kind == 17 && options != null) {
            ColorSectionController section = (ColorSectionController) target;
            section.colorOptions = options;
            section.displayedOptions.clear();
            section.displayedOptions.addAll(section.buildOptionList(section.wallpaperOptions, section.presetOptions, options, false));
            if (section.optionsAdapter != null) {
                section.optionsAdapter.notifyDataSetChanged();
            }
        }
    }
}
