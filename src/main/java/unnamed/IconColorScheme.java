package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

/**
 * A colour scheme of the icons: the icon colours (fgOptions) drawn over the background colours
 * (bgOptions), made from a seed colour in a palette style.
 */
public final class IconColorScheme {
    public final int seedColor;
    public final boolean darkTheme;
    public final PaletteStyle style;
    public final ArrayList<ColorCustomOption.ColorCustomInfo> fgOptions = new ArrayList<>();
    public final ArrayList<ColorCustomOption.ColorCustomInfo> bgOptions = new ArrayList<>();

    public IconColorScheme(int seedColor, boolean darkTheme, PaletteStyle style) {
        this.seedColor = seedColor;
        this.darkTheme = darkTheme;
        this.style = style;
    }
}
