package com.solririo.preferencelib.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * Colour preference row: a click opens {@link ColorPickerLayout} in a dialog, and OK stores the
 * picked colour as an int. Also holds the hex conversions of the picker's text field.
 */
public class ColorPickerPreference extends Preference {
    public static int defaultColor = Color.BLACK;
    private int value = defaultColor;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getColor(index, defaultColor);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        value = restoreValue ? getPersistedInt(value) : (Integer) defaultValue;
    }

    @Override
    protected void onClick() {
        final ColorPickerLayout layout = ColorPickerLayout.inflate(getContext());
        layout.setColor(getPersistedInt(value));
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int color = layout.getColor();
                    if (callChangeListener(color)) {
                        value = color;
                        persistInt(color);
                        notifyChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** "#AARRGGBB" of a colour. */
    public static String convertToARGB(int color) {
        return String.format("#%08X", color);
    }

    /** "#RRGGBB" of a colour, alpha left out. */
    public static String convertToRGB(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /**
     * "#RRGGBB", "#AARRGGBB" or the same without '#'; six digits are opaque. Anything else throws
     * IllegalArgumentException.
     */
    public static int convertToColorInt(String argb) throws IllegalArgumentException {
        String hex = argb.startsWith("#") ? argb.substring(1) : argb;
        if (hex.length() != 6 && hex.length() != 8) {
            throw new IllegalArgumentException("not a colour: " + argb);
        }
        long c = Long.parseLong(hex, 16);
        return (int) (hex.length() == 6 ? c | 0xFF000000L : c);
    }

    public static int parseColorString(String colorString) throws IllegalArgumentException {
        return convertToColorInt(colorString);
    }
}
