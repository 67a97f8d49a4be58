/*
 * Names the palette styles and maps each one to a Material dynamic scheme built from a source
 * colour.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.SchemeContent;
import com.google.android.material.color.utilities.SchemeExpressive;
import com.google.android.material.color.utilities.SchemeFruitSalad;
import com.google.android.material.color.utilities.SchemeNeutral;
import com.google.android.material.color.utilities.SchemeRainbow;
import com.google.android.material.color.utilities.SchemeTonalSpot;
import com.google.android.material.color.utilities.SchemeVibrant;

/** The palette styles of a colour scheme; Material's dynamic schemes make their palettes. */
public enum PaletteStyle {
    /**
     * The declaration order sets ordinal() and the order of values().
     */
    SPRITZ, TONAL_SPOT, VIBRANT, EXPRESSIVE, RAINBOW, FRUIT_SALAD, CONTENT;

    /**
     * Each constant builds its TonalPalettes from itself while the enum is initialised.
     */
    public final TonalPalettes palette = new TonalPalettes(this);

    /**
     * Every scheme is made light (isDark false) at contrast level 0.0. SPRITZ uses SchemeNeutral,
     * and TONAL_SPOT reaches the default branch, so it gets SchemeTonalSpot.
     */
    DynamicScheme scheme(Hct source) {
        switch (this) {
            case SPRITZ:
                return new SchemeNeutral(source, false, 0.0);
            case VIBRANT:
                return new SchemeVibrant(source, false, 0.0);
            case EXPRESSIVE:
                return new SchemeExpressive(source, false, 0.0);
            case RAINBOW:
                return new SchemeRainbow(source, false, 0.0);
            case FRUIT_SALAD:
                return new SchemeFruitSalad(source, false, 0.0);
            case CONTENT:
                return new SchemeContent(source, false, 0.0);
            default:
                return new SchemeTonalSpot(source, false, 0.0);
        }
    }
}
