package com.android.customization.model.color;

import org.json.JSONObject;

import unnamed.ColorScheme;
import unnamed.PaletteStyle;

/** A colour option of the theme picker; options made from a seed keep its light and dark schemes. */
public class ColorOption {
    public ColorScheme mLightColorScheme;
    public ColorScheme mDarkColorScheme;

    /** The theme overlays that applying the option writes (none for a preset), with the time of the apply when asked. */
    public JSONObject getJsonPackages(boolean insertTimestamp) {
        JSONObject json = new JSONObject();
        try {
            if (insertTimestamp) {
                json.put("_applied_timestamp", System.currentTimeMillis());
            }
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public String getSource() {
        return "preset";
    }

    public int getIndex() {
        return 0;
    }

    public PaletteStyle getStyle() {
        return PaletteStyle.TONAL_SPOT;
    }
}
