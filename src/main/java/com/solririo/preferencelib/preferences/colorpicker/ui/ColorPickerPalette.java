package com.solririo.preferencelib.preferences.colorpicker.ui;

/** A palette of colour swatches; its custom swatch opens its picker's own colour chooser (ClickDispatcher2 kind 7). */
public abstract class ColorPickerPalette {
    /** The chooser that the palette belongs to. */
    public interface ColorPicker {
        void showCustomPicker();
    }

    public ColorPicker colorPicker;
}
