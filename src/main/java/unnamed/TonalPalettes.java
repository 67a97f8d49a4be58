/*
 * Builds the five palettes of one style, each a FontCache of that style with an index from 0
 * (primary) to 4 (neutral variant).
 */
package unnamed;

/** The five tonal palettes of a palette style. */
public final class TonalPalettes {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object neutral;
    public final Object neutralVariant;

    TonalPalettes(PaletteStyle style) {
        primary = new FontCache(style, 0);
        secondary = new FontCache(style, 1);
        tertiary = new FontCache(style, 2);
        neutral = new FontCache(style, 3);
        neutralVariant = new FontCache(style, 4);
    }
}
