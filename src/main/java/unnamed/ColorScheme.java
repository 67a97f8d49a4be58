package unnamed;

import com.google.android.material.color.utilities.Hct;

import java.util.ArrayList;

/**
 * The colour scheme of a seed colour in a palette style: the 13 shades of its accent (primary)
 * palette and of its second accent palette.
 */
public final class ColorScheme {
    public final PaletteStyle style;
    public final boolean darkTheme;
    public final ArrayList accentTones;
    public final ArrayList tones;

    public ColorScheme(int seedColor, boolean darkTheme, PaletteStyle style) {
        this.style = style;
        this.darkTheme = darkTheme;
        Hct source = Hct.fromInt(seedColor);
        accentTones = ((FontCache) style.palette.primary).shades(source);
        tones = ((FontCache) style.palette.secondary).shades(source);
    }

    /** The accent: tone 80 of the accent palette in the dark theme, tone 40 in the light one. */
    public int getAccentColor() {
        return ((Number) accentTones.get(darkTheme ? 4 : 8)).intValue();
    }
}
