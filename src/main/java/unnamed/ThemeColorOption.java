package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.HashMap;

/** A colour option made from a wallpaper seed in one palette style, with its theme overlays. */
public final class ThemeColorOption extends ColorOption {
    public final HashMap overlays;
    public final boolean isDefault;
    public final String source;
    public final PaletteStyle style;
    public final int index;
    public final ColorHolder previewColors;

    public ThemeColorOption(HashMap overlays, boolean isDefault, String source, PaletteStyle style, int index,
            ColorHolder previewColors) {
        this.overlays = overlays;
        this.isDefault = isDefault;
        this.source = source;
        this.style = style;
        this.index = index;
        this.previewColors = previewColors;
    }
}
