/*
 * Holds a colour option made from a wallpaper seed in one palette style, with its own overlay map,
 * source, index and preview colours. getJsonPackages starts from the parent's JSON and writes
 * every overlay entry on top of it. So when an overlay key is also written by the parent, the
 * overlay's value wins.
 */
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

    @Override
    public org.json.JSONObject getJsonPackages(boolean insertTimestamp) {
        org.json.JSONObject json = super.getJsonPackages(insertTimestamp);
        try {
            for (Object key : overlays.keySet()) {
                // A JSONException from put ends the loop early: entries written before it stay in
                // the JSON and later ones are left out.
                json.put((String) key, overlays.get(key));
            }
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public PaletteStyle getStyle() {
        return style;
    }
}
