package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.ArrayList;

/** One tonal palette of a palette style: its shades for a source colour. */
public final class FontCache {
    /** The tones of the 13 shades, from white (shade 0) to black (shade 1000). */
    static final int[] TONES = {100, 99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0};

    private final PaletteStyle style;
    private final int which;

    FontCache(PaletteStyle style, int which) {
        this.style = style;
        this.which = which;
    }

    public ArrayList<Integer> shades(Hct source) {
        DynamicScheme scheme = style.scheme(source);
        TonalPalette palette = which == 0 ? scheme.primaryPalette : which == 1 ? scheme.secondaryPalette
                : which == 2 ? scheme.tertiaryPalette : which == 3 ? scheme.neutralPalette : scheme.neutralVariantPalette;
        ArrayList<Integer> shades = new ArrayList<>(TONES.length);
        for (int tone : TONES) {
            shades.add(palette.tone(tone));
        }
        return shades;
    }
}
